/*
 * Gson TypeToken subclass whose superclass type argument keeps ArrayList<CommentItems> at runtime,
 * letting Gson parse a JSON array into that generic list.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.CommentItems;

import java.util.ArrayList;

final class CommentTypeToken extends TypeToken<ArrayList<CommentItems>> {
    final CommentCallback owner;

    CommentTypeToken(CommentCallback commentCallback) {
        this.owner = commentCallback;
    }
}
