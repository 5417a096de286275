/*
 * Gson type token for ArrayList of Content, so tag-content JSON arrays parse into typed Content
 * objects. It also keeps a reference to the callback that created it.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

final class TagContentTypeToken extends TypeToken<ArrayList<Content>> {

    final TagContentCallback callback;

    TagContentTypeToken(TagContentCallback tagContentCallback) {
        super();
        this.callback = tagContentCallback;
    }
}
