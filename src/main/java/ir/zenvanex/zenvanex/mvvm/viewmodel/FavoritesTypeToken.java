/*
 * TypeToken subclass that keeps the generic type ArrayList<Content> for Gson, which a plain class
 * literal would lose to erasure.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

final class FavoritesTypeToken extends TypeToken<ArrayList<Content>>
{
    final FavoritesCallback callback;

    FavoritesTypeToken(FavoritesCallback favoritescallback)
    {
        callback = favoritescallback;
    }
}
