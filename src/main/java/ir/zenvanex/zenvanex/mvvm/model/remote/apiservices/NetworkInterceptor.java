/*
 * Interceptor that merges each request's headers into a shared parameter map. It then replaces the
 * request's headers with the whole map before sending. Values from the request override map
 * entries with the same name.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices;

import android.content.Context;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {
    /**
     * The caller's map is modified in place, so headers from one request remain in it for every
     * later request.
     */
    private Map<String, String> params;

    public NetworkInterceptor(Context mContext, Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Headers headers = request.headers();

        // Case-insensitive ordering collapses names that differ only in case into one entry.
        TreeSet<String> treeSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            treeSet.add(headers.name(i));
        }

        for (String s : Collections.unmodifiableSet(treeSet)) {
            // headers.get returns the last value for a name, so a header sent several times keeps
            // only one value.
            params.put(s, headers.get(s));
        }

        Headers head = Headers.of(params);

        Request.Builder req = request.newBuilder()
                .url(request.url())
                .headers(head);

        Response response = null;
        try {
            // Failures are logged and thrown on to the caller.
            response = chain.proceed(req.build());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return response;
    }
}
