/*
 * Callback for tag-based content pages; it gets the loaded contents along with their page number.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

public interface TagContentListener {
    void onTagContentsLoaded(ArrayList<Content> contents, int page);
}
