/*
 * Holds the shared settings of a request: target url, timeouts, headers and form-style parameters.
 * It also provides the helpers that turn an open HttpURLConnection into a response object.
 * Subclasses configure and connect the connection, then call readResponse on success or readError
 * after a failing status. Both helpers drain a stream through readStream.
 */
package t.b.a.a.g.http;

import android.annotation.TargetApi;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class HttpRequest {
    public final String url;
    /**
     * Timeouts are in milliseconds, as HttpURLConnection expects. Both default to 30 * 1000 =
     * 30000, that is 30 seconds, and can be changed before execute.
     */
    public int readTimeout;
    public int connectTimeout;
    public Map<String,String> headers;
    public Map<String,String> bodyParams;

    public HttpRequest(String url) {
        this.url = url;
        this.readTimeout = 30 * 1000;
        this.connectTimeout = 30 * 1000;
    }

    /**
     * Returns null when there is no error stream to read, which callers treat as no usable error
     * response.
     */
    public HttpResponse.ErrorResponse readError(HttpURLConnection connection) throws IOException {
        InputStream errorStream = connection.getErrorStream();
        if (errorStream == null) {
            return null;
        }
        String body = readStream(errorStream);
        int statusCode = connection.getResponseCode();
        Map<String, List<String>> headers = connection.getHeaderFields();
        return new HttpResponse.ErrorResponse(statusCode, body, headers);

    }

    public HttpResponse.SuccessResponse readResponse(HttpURLConnection connection) throws IOException {
        String body = readStream(connection.getInputStream());
        int statusCode = connection.getResponseCode();
        Map<String, List<String>> headers = connection.getHeaderFields();
        return new HttpResponse.SuccessResponse(statusCode,body,headers);
    }

    public final String readStream(InputStream stream) throws IOException {
        BufferedReader streamReader = null;
        if (stream == null) {
            return null;
        }
        try {
            // No charset is given, so bytes are decoded with the platform default charset.
            streamReader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            int c;
            while ((c = streamReader.read()) != -1) {
                // Characters are copied as read, so line terminators are kept: "a\nb" stays "a\nb".
                builder.append((char) c);
            }
            return builder.toString();
        }finally {
            if (streamReader != null) {
                try {
                    // Closing the reader also closes the wrapped stream. A failure to close is
                    // dropped so it cannot replace the returned body or the exception already in
                    // flight.
                    streamReader.close();
                }catch (IOException ignore) {

                }
            }
        }
    }
}
