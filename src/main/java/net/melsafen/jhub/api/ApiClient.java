/*
 * Sends signed JSON POST requests and turns network, empty-body and parse failures into error
 * codes on a response object. sendRequest serializes the request with a lazily built Gson whose
 * Date adapters share getDateFormat. It then adds ticket, stan, sign and callerId headers, runs a
 * Downloader into an in-memory stream and parses the UTF-8 body into the caller's type. The
 * private sign helper signs body, ticket and stan with a key it fetches once from CharkhoneSdkApp.
 */
package net.melsafen.jhub.api;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.melsafen.download.DownloadRequest;
import net.melsafen.download.Downloader;
import net.melsafen.download.HttpMethod;
import net.melsafen.download.RequestParam;
import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.exception.NetworkException;
import net.melsafen.jhub.json.SonSuccess;

public class ApiClient {

    private Gson gson;
    private SimpleDateFormat dateFormat;
    private RSAPrivateKey privateKey;

    /**
     * Created on first use and shared by both Date adapters, so dates are written and read with
     * one pattern: year/month/day, then 24-hour time.
     */
    public final SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        }
        return dateFormat;
    }

    /**
     * Built once; the Date serializer and deserializer make Gson format outgoing Date fields and
     * parse incoming ones through getDateFormat instead of its default.
     */
    private Gson getGson() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer(this));
            gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer(this));
            gson = gsonBuilder.create();
        }
        return gson;
    }

    /**
     * On failure it returns a fresh instance of jsonResponseType with an error code set, so that
     * type must extend SonSuccess and have a no-argument constructor; a RuntimeException escapes
     * only when that instance cannot be created.
     */
    public final Object sendRequest(String baseUrl, String path, Object jsonRequest, Class jsonResponseType, String ticket) {
        try {
            OutputStream outputStream = new ByteArrayOutputStream();
            Map<String, Object> requestParams = new HashMap<String, Object>();
            RequestParam byteArrayParam = new RequestParam(getGson().toJson(jsonRequest));

            // The single param is built from the JSON text, and its body is read back below as the
            // part that gets signed.
            requestParams.put("param", byteArrayParam);

            DownloadRequest request = new DownloadRequest(baseUrl + path, requestParams, HttpMethod.POST);
            request.headers = new HashMap<String, String>();

            // A null or blank ticket adds no ticket header.
            if (ticket != null && ticket.trim().length() > 0) {
                request.headers.put("ticket", ticket);
            }
            // A fresh random UUID is sent and signed on each call, so two identical bodies still
            // carry different sign values.
            String stan = UUID.randomUUID().toString();
            request.headers.put("stan", stan);
            request.headers.put("sign", sign((requestParams.get("param") != null ?
                                    ((RequestParam) requestParams.get("param")).body : null),
                                    ticket, stan));
            request.headers.put("callerId", CharkhoneSdkApp.getContext().getPackageName());
            request.outputStream = outputStream;
            // The response is written into the ByteArrayOutputStream above and read back after
            // execute() returns.
            request.useOutputStream = true;
            Downloader downloadService = new Downloader(request, new ErrorListener(this));
            try {
                // Any exception execute() throws becomes a NetworkException, which the catch below
                // handles; for example responseCode 500 gives error code 500, and responseCode 0
                // gives 98.
                downloadService.execute();
            } catch (Exception e) {
                // 98 stands in when the request reported no response code
                throw new NetworkException(request.responseCode != 0 ? request.responseCode : 98);
            }

            String body = null;
            byte[] resultBuffer = ((ByteArrayOutputStream) outputStream).toByteArray();

            try {
                body = new String(resultBuffer, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            // an empty body is answered with error code 99
            if (body == null || body.length() == 0) {
                try {
                    SonSuccess successResult = (SonSuccess) jsonResponseType.newInstance();
                    successResult.setErrorCode(99);
                    return successResult;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            // A non-empty body is parsed straight into the requested type; malformed JSON throws
            // here and ends in the Throwable catch with code 99.
            return getGson().fromJson(body, jsonResponseType);
        } catch (NetworkException e1) {
            try {
                SonSuccess successResult = (SonSuccess) jsonResponseType.newInstance();
                successResult.setErrorCode(e1.code);
                return successResult;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable e) {
            // Every other failure, from JSON errors to runtime exceptions, is reported as error
            // code 99.
            String logTag = CharkhoneSdkApp.logTag;
            try {
                SonSuccess successResult = (SonSuccess) jsonResponseType.newInstance();
                successResult.setErrorCode(99);
                return successResult;
            } catch (Exception e1) {
                throw new RuntimeException(e1);
            }
        }
    }


    // signs body, ticket and stan with the SDK's private key; "" on any failure
    private String sign(String jsonRequest, String ticket, String stan) {
        try {
            // The key is cached in the field after the first call; if it is still null, initSign
            // throws.
            if (privateKey == null) {
                privateKey = CharkhoneSdkApp.privateKey;
            }
            Signature privateSignature = Signature.getInstance("SHA256withRSA");
            privateSignature.initSign(privateKey);
            // The signature covers the bytes of body, ticket and stan in that fixed order, and any
            // null part is skipped, not replaced.
            if (jsonRequest != null) {
                privateSignature.update(jsonRequest.getBytes("UTF8"));
            }
            if (ticket != null) {
                privateSignature.update(ticket.getBytes("UTF8"));
            }
            if (stan != null) {
                privateSignature.update(stan.getBytes("UTF8"));
            }
            byte[] s = privateSignature.sign();
            // NO_WRAP keeps the Base64 text on one line, as a single header value needs.
            return Base64.encodeToString(s, Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return "";
    }
}
