/*
 * Gson TypeToken subclass whose captured type argument, ArrayList<Content>, lets
 * PagedContentCallback parse a JSON array into that generic list.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

final class PagedContentTypeToken extends TypeToken<ArrayList<Content>> {
    final PagedContentCallback owner;

    PagedContentTypeToken(PagedContentCallback pagedContentCallback) {
        this.owner = pagedContentCallback;
    }
}
