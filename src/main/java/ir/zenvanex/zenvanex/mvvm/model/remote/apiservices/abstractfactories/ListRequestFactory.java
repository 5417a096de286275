/*
 * Runs the subclass's request with RxJava off the main thread. It then reads a JSON array from the
 * response result, maps it with Gson to the given list type, and delivers it on the Android main
 * thread.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class ListRequestFactory extends RequestFactory {

    public ListRequestFactory(Context context) {
        super(context);
    }

    public Observable<List> getList(String key, Type listClass) {
        return Observable.fromCallable(new Callable<List>() {
            @Override
            public List call() throws Exception {
                // execute() blocks, which is why the callable is subscribed on the io scheduler.
                // It runs only when the Observable is subscribed.
                ApiResponse response = makeRequest().execute().body();
                JSONObject object = response.getResult();

                String lastKey;
                // A dotted key is a path: for "data.items" the loop steps into object "data" and
                // then reads array "items". A plain key reads the array straight from the result.
                if (key.contains(".")) {
                    String[] keys = key.split("\\.");
                    lastKey = keys[keys.length - 1];
                    String[] newKeys = Arrays.copyOf(keys, keys.length - 1);
                    for (String subKey :
                            newKeys) {
                        object = object.getJSONObject(subKey);
                    }
                } else {
                    lastKey = key;
                }
                // The array is turned back into text so Gson can map it to listClass, for example
                // a list Type from a TypeToken.
                return new Gson().fromJson(object.optJSONArray(lastKey).toString(), listClass);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


}
