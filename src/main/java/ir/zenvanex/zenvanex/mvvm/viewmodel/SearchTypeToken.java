/*
 * Captures ArrayList<Content> as a Gson TypeToken for search results; the held callback does not
 * affect getType().
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

final class SearchTypeToken extends TypeToken<ArrayList<Content>> {
    final SearchCallback callback;

    SearchTypeToken(SearchCallback callback) {
        this.callback = callback;
    }
}
