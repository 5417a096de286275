/*
 * Captures the type ArrayList<Content> for Gson, whose TypeToken reads it from this subclass's
 * generic superclass.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

final class CategoryContentTypeToken extends TypeToken<ArrayList<Content>> {

    final CategoryContentCallback callback;

    CategoryContentTypeToken(CategoryContentCallback categoryContentCallback) {
        // Gson's protected constructor reads the type argument, which only a subclass supplies.
        super();
        this.callback = categoryContentCallback;
    }
}
