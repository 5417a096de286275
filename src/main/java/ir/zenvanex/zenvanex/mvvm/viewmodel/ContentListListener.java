/*
 * Callback that receives each non-empty page of category content from the loader.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

public interface ContentListListener {
    void onContentListLoaded(ArrayList<Content> contents);
}
