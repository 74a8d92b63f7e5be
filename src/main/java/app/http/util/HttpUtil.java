/*
 * Shared helpers for callback-style HTTP calls. openConnection prepares an HttpURLConnection
 * without connecting, and handleResponse reads the status and passes the matching stream to a
 * ResponseCallback. ConnectionTask and JsonConnectionTask combine the two on whatever thread runs
 * them. One static executor is created when the class loads.
 */
package app.http.util;

import app.config.AppUrls;
import app.core.internal.AppContext;

import app.common.diagnostics.logging.InternalLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;

public final class HttpUtil {

    public static ExecutorService executor = AppContext.newNamedExecutor("io.repro.android.util.HTTPConnection");

    /**
     * Implementations receive the stream and must close it themselves. responseCode is -1 when no
     * status could be read.
     */
    public interface ResponseCallback {
        void onSuccess(InputStream inputStream);
        void onError(final int responseCode, InputStream errorStream, final Throwable throwable);
    }

    public static void handleResponse(HttpURLConnection connection, HttpUtil.ResponseCallback callback) {
        try {
            // Only 200 counts as success. A reply of 201 or 204, for example, goes to onError with
            // the error stream, which may be null, and a null throwable.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                callback.onError(connection.getResponseCode(), connection.getErrorStream(), null);
            } else {
                callback.onSuccess(connection.getInputStream());
            }
        } catch (IOException e) {
            // No status or stream is available after an IOException, hence -1 and a null stream.
            callback.onError(-1, null, e);
        }
    }

    /**
     * hasOutput must be true for callers that write a request body. Headers are set in the map's
     * iteration order, and HTTPS connections get a PermissiveSslSocketFactory when one can be
     * created.
     */
    public static HttpURLConnection openConnection(String endPointUrl, String requestMethod, Map<String, String> headers, boolean hasOutput) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppUrls.resolve(endPointUrl)).openConnection();
        connection.setRequestMethod(requestMethod);

        connection.setDoOutput(hasOutput);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        if (connection instanceof HttpsURLConnection) {
            PermissiveSslSocketFactory factory = PermissiveSslSocketFactory.create();
            if(factory != null) {
                ((HttpsURLConnection)connection).setSSLSocketFactory(factory);
            } else {
                InternalLogger.i("Failed to set own SSLSocketFactory");
            }
        }

        return connection;
    }

}
