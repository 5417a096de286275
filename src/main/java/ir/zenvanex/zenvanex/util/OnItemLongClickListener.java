/*
 * Callback that receives the adapter position of a long-pressed list row.
 */
package ir.zenvanex.zenvanex.util;

public interface OnItemLongClickListener {
    void onItemLongClick(int position);
}
