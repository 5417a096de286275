/*
 * Receives each non-empty page of purchased content as it loads.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

public interface PurchasedContentListener {
    void onContentLoaded(ArrayList<Content> contents);
}
