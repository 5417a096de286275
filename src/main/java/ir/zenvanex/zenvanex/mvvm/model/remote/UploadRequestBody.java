/*
 * Adapts an InputStream into an OkHttp RequestBody so a stream can be sent as a request body. The
 * media type is passed through unchanged, the length comes from the stream, and writing copies the
 * whole stream into OkHttp's sink.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UploadRequestBody {
    public static RequestBody create(final MediaType mediaType, final InputStream inputStream) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                try {
                    // The length is whatever available() reports at the moment OkHttp asks; if
                    // that call throws, 0 is reported instead.
                    return inputStream.available();
                } catch (IOException e) {
                    e.printStackTrace();
                    return 0;
                }
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    // Write errors are logged and thrown on, so the request fails.
                    source = Okio.source(inputStream);
                    sink.writeAll(source);
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                } finally {
                    // Closing the Okio source also closes the wrapped stream, so a body built here
                    // can be written only once.
                    Util.closeQuietly(source);
                }
            }
        };
    }
}
