/*
 * Receives each non-empty page of contents loaded by ContentListPresenter.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

public interface ContentListObserver {
    void showContentList(ArrayList<Content> contents);
}
