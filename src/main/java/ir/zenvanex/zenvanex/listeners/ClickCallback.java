/*
 * Receives the position of a clicked list item from ItemClickListener.
 */
package ir.zenvanex.zenvanex.listeners;

public interface ClickCallback
{
    void onItemClick(int position);
}
