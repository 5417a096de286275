/*
 * Subclasses Gson's TypeToken to capture ArrayList<Content> as a full generic type, and keeps the
 * ContentListCallback passed in.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

final class ContentListTypeToken extends TypeToken<ArrayList<Content>> {
    final ContentListCallback owner;

    ContentListTypeToken(ContentListCallback contentListCallback) {
        this.owner = contentListCallback;
    }
}
