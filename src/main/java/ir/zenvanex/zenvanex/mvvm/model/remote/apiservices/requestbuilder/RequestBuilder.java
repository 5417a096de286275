/*
 * Builds one Retrofit call through a staged fluent chain. with() yields the Constants stage, and
 * each interface method returns this typed as the next stage, so callers move through URL,
 * headers, params, cache and HTTP client to build or serialize. All state sits in mutable fields
 * on one instance, so the cache choice must come before the client step, which reads the cache
 * when the client is built. deserialize rebuilds an instance from the SerializedRequest that
 * serialize produces.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.requestbuilder;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.JsonObjectDeserializer;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.NetworkInterceptor;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.OkHttpInterceptor;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.RequestBody;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.SerializedRequest;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.enums.HttpVerb;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Builder;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Cache;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Constants;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Header;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.HttpClient;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Url;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Verb;
import ir.zenvanex.zenvanex.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestBuilder implements Builder, Cache, Constants, Header, HttpClient, Parameter, Url, Verb {
    private static Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR;
    private okhttp3.Cache cache;
    Map<String, String> headers = new HashMap<>();
    private Map<String, Object> params = new HashMap<>();
    /**
     * POST unless get, put or delete is called; build sends every verb other than GET, PUT and
     * DELETE through makeCall.
     */
    private HttpVerb verb = HttpVerb.POST;
    private OkHttpClient okHttpClient;
    private String endPoint;
    /**
     * Null until addUrlPart is first called; build then uses an empty relative URL.
     */
    private ArrayList<String> urlParts;
    Context context;

    private RequestBuilder(Context context) {
        this.context = context;
        // Each construction replaces this static interceptor, so all builders share the one made
        // last, which captures that builder's context. Online it sets the response to max-age 60
        // seconds; offline it sets only-if-cached with max-stale 60*60*24*28 = 2,419,200 seconds.
        REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                if (AppUtils.isNetworkAvailable(context)) {
                    int maxAge = 60; // read from cache for 1 minute
                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .build();
                } else {
                    int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .build();
                }
            }
        };
    }

    public static Constants with(Context context) {
        return new RequestBuilder(context);
    }

    /**
     * Rebuilds a builder from serialize's output and prepares cache and client, so the result can
     * go straight to build. Parameter values come back as strings because the map is read as
     * String to String.
     */
    public static RequestBuilder deserialize(Context context, SerializedRequest request) throws JSONException {
        RequestBuilder builder = new RequestBuilder(context);
        builder.context = context;
        builder.headers = new Gson().fromJson(request.getHeaders(), new TypeToken<Map<String, String>>() {
        }.getType());
        builder.params = new Gson().fromJson(request.getParams(), new TypeToken<Map<String, String>>() {
        }.getType());
        builder.urlParts = new Gson().fromJson(request.getUrlParts(), new TypeToken<List<String>>() {
        }.getType());
        builder.verb = HttpVerb.fromValue(request.getVerb());
        builder.endPoint = request.getEndPoint();
        // Cache first: defaultHttpClient reads the cache field when it builds the client, so
        // swapping these two would leave the client without a cache.
        builder.defaultCacheClient();
        builder.defaultHttpClient();

        return builder;
    }

    @Override
    public Url addUrlPart(String urlPart) {
        if (urlParts == null) {
            urlParts = new ArrayList<>();
        }
        urlParts.add(urlPart);
        return this;
    }

    @Override
    public Header setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    @Override
    public Header addHeader(String name, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(name, value);
        return this;
    }

    @Override
    public Header addHeaderMap(Map<String, String> headers) {
        if (this.headers == null) {
            this.headers = new HashMap<>(headers);
        } else {
            this.headers.putAll(headers);
        }
        return this;
    }

    @Override
    public Parameter addParam(String name, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(name, value);
        return this;
    }

    @Override
    public Parameter addParamMap(Map<String, Object> params) {
        if (this.params == null) {
            this.params = new HashMap<>(params);
        } else {
            this.params.putAll(params);
        }
        return this;
    }

    @Override
    public Header get() {
        verb = HttpVerb.GET;
        return this;
    }

    @Override
    public Header post() {
        verb = HttpVerb.POST;
        return this;
    }

    @Override
    public Header put() {
        verb = HttpVerb.PUT;
        return this;
    }

    @Override
    public Header delete() {
        verb = HttpVerb.DELETE;
        return this;
    }

    @Override
    public HttpClient noCache() {
        cache = null;
        return this;
    }

    @Override
    public HttpClient defaultCacheClient() {
        // Uses a "responses" folder under the app cache dir, falling back to the external cache
        // dir when the folder cannot be created; the size cap is 10 * 1024 * 1024 = 10,485,760
        // bytes.
        File cacheDirectory = new File(context.getCacheDir(), "responses");
        if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
            cacheDirectory = context.getExternalCacheDir();
        }
        cache = new okhttp3.Cache(cacheDirectory, 10 * 1024 * 1024);
        return this;
    }

    @Override
    public Builder defaultHttpClient() {
        NetworkInterceptor networkInterceptor = new NetworkInterceptor(context, headers);

        OkHttpInterceptor interceptor = new OkHttpInterceptor(context, headers, cache != null, cache);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().cache(cache);

        // The interceptor reads the headers field on each request, so it sends whatever map the
        // builder holds at that time.
        httpClient.interceptors().add(
                new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request = chain.request();
                        AppUtils.isNetworkAvailable(context);
                        // replace the request headers with the builder's headers
                        return chain.proceed(request.newBuilder().headers(Headers.of(headers)).build());
                    }
                }
        );
        okHttpClient = httpClient.build();

        return this;
    }

    @Override
    public Builder setHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    @Override
    public HttpClient cacheClient(okhttp3.Cache cache) {
        this.cache = cache;
        return this;
    }

    @Override
    public Call<ApiResponse> build() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(endPoint))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(JSONObject.class, new JsonObjectDeserializer<>()).create()))
                .client(okHttpClient);

        Retrofit retrofit = builder.build();

        RestRequest rest = retrofit.create(RestRequest.class);

        RequestBody body = new RequestBody(params);

        // The relative URL resolves against the base, so a base ending in /api/ with parts users
        // and 5 gives /api/users/5.
        String url = urlParts == null ? "" : TextUtils.join("/", urlParts);
        // GET carries no body, so params are dropped for GET requests.
        switch (verb) {
            case GET:
                return rest.makeGetCall(url);
            case PUT:
                return rest.makePutCall(url, body);
            case DELETE:
                return rest.makeDeleteCall(url, body);
            default:
                return rest.makeCall(url, body);
        }
    }

    @Override
    public SerializedRequest serialize() throws JSONException {
        SerializedRequest request = new SerializedRequest();
        request.setHeaders(new JSONObject(headers).toString());
        request.setParams(new JSONObject(params).toString());
        request.setEndPoint(endPoint);
        request.setUrlParts(new JSONArray(urlParts).toString());
        request.setVerb(verb.getValue());
        request.setTime(new Date().getTime());
        return request;
    }

    @Override
    public Constants setConstantEndPoint(String constantEndPoint) {
        if (endPoint == null)
            endPoint = constantEndPoint;
        else
            throw new IllegalStateException("This method should only be called once");
        return this;
    }

    @Override
    public Constants setConstantHeaders(Map<String, String> headers) {
        if (this.headers == null)
            this.headers = new HashMap<>();
        this.headers.putAll(headers);
        return this;
    }

    @Override
    public RequestBuilder noMoreConstant() {
        return this;
    }

    @Override
    public Parameter noMoreHeader() {
        return this;
    }

    @Override
    public Cache noMoreParam() {
        return this;
    }

    @Override
    public Header noMoreUrl() {
        return this;
    }

    @Override
    public Header setUrl(String url) {
        return this;
    }
}
