package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

/**
 * Gives Gson the full ArrayList<Content> type, which a plain class literal would lose.
 */
final class ContentListTypeToken3 extends TypeToken<ArrayList<Content>> {

    final ir.zenvanex.zenvanex.mvvm.viewmodel.ContentListCallback2 callback;

    ContentListTypeToken3(ir.zenvanex.zenvanex.mvvm.viewmodel.ContentListCallback2 contentListCallback2) {
        super();
        this.callback = contentListCallback2;
    }
}
