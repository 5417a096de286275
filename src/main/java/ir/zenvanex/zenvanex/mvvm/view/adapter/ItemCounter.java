/*
 * Declares one method through which an implementer reports its item count.
 */
package ir.zenvanex.zenvanex.mvvm.view.adapter;

public interface ItemCounter {
    int getCount();
}
