/*
 * Captures ArrayList<Content> as a Gson TypeToken for parsing purchased content; the held callback
 * plays no part in getType().
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

final class PurchasedContentTypeToken extends TypeToken<ArrayList<Content>> {

    final PurchasedContentCallback callback;

    PurchasedContentTypeToken(PurchasedContentCallback callback) {
        this.callback = callback;
    }
}
