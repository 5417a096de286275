/*
 * Runs the subclass's request on the RxJava io scheduler and delivers on the Android main thread.
 * It maps the response's result object, or a nested object reached by a dotted key, to the given
 * type with Gson.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class ObjectRequestFactory extends RequestFactory {
    public ObjectRequestFactory(Context context) {
        super(context);
    }

    /**
     * Only the segments before the last dot are walked, so "data.content" parses the "data"
     * object, not "content". The result is mapped to objectClass.
     */
    public Observable<Object> getObject(String key, Type objectClass) {
        return Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // execute() is synchronous, so this call only runs on the io scheduler once the
                // Observable is subscribed.
                ApiResponse response = makeRequest().execute().body();
                JSONObject object = response.getResult();
                // With no dot the whole result object is mapped. With "a.b.c" the loop steps into
                // "a" and then "b", and maps that object.
                if (key.contains(".")) {
                    String[] keys = key.split("\\.");
                    String[] newKeys = Arrays.copyOf(keys, keys.length - 1);
                    for (String subKey :
                            newKeys) {
                        object = object.getJSONObject(subKey);
                    }
                }
                return new Gson().fromJson(object.toString(), objectClass);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
