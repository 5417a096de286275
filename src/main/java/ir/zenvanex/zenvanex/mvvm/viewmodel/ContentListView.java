/*
 * Receives the detail of one content item and the list of related contents.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

public interface ContentListView {
    void showContent(Content content);

    void showContentList(ArrayList<Content> contents);
}
