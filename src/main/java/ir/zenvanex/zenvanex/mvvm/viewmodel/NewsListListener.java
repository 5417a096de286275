/*
 * Receives a loaded, non-empty page of news, or word that none came.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

public interface NewsListListener {
    void onContentLoaded(ArrayList<Content> contents);

    void onNoContent();
}
