/*
 * Captures ArrayList<Content> as a Gson TypeToken for parsing news pages; the callback it holds
 * plays no part in getType().
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

final class NewsListTypeToken extends TypeToken<ArrayList<Content>> {

    final NewsListCallback callback;

    NewsListTypeToken(NewsListCallback callback) {
        this.callback = callback;
    }
}
