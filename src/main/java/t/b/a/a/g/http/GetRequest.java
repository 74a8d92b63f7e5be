/*
 * Issues an HTTP GET and turns each outcome into an HttpResponse value instead of an exception;
 * only a malformed URL escapes as MalformedURLException. When bodyParams is non-empty, the URL
 * comes from UriUtils.buildUri over url and bodyParams. Headers are copied onto the connection,
 * and HttpRequest's readResponse and readError parse the reply. The connection is disconnected in
 * finally on every path that opened it.
 */
package t.b.a.a.g.http;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import app.net.uri.UriUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class GetRequest extends HttpRequest {

    public GetRequest(String url) {
        super(url);
    }

    public HttpResponse execute() throws MalformedURLException {
        URL connectUrl;
        // With no params the url is used verbatim. A malformed url in either branch throws out of
        // execute before any connection exists.
        if (bodyParams != null && bodyParams.size() > 0) {
            String queryUrl = UriUtils.buildUri(url, bodyParams).toString();
            connectUrl = new URL(queryUrl);
        }else {
            connectUrl = new URL(url);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection)connectUrl.openConnection();
            connection.setUseCaches(false);
            // Redirects are not followed, so a 3xx reply reaches readResponse with its own status
            // and body.
            connection.setInstanceFollowRedirects(false);
            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connectTimeout);
            connection.setRequestMethod("GET");
            if (headers != null && headers.size() > 0) {
                Set<String> keyset = headers.keySet();
                for (String key : keyset) {
                    String value = headers.get(key);
                    // Entries whose key or value is null or empty are skipped rather than sent as
                    // blank headers.
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    connection.addRequestProperty(key, value);
                }
            }

            connection.connect();

            return readResponse(connection);
        } catch (FileNotFoundException e) {
            // error status codes surface here; return the error body when there is one
            try {
                if (connection == null) {
                    return new HttpResponse.ExceptionResponse(e);
                }
                HttpResponse.ErrorResponse response = readError(connection);
                // readError yields null when the server sent no error body, and the original
                // exception is then wrapped instead.
                return response == null ? new HttpResponse.ExceptionResponse(e) : response;
            } catch (IOException ex) {
                return new HttpResponse.ExceptionResponse(ex);
            }
        } catch (IOException e) {
            return new HttpResponse.ExceptionResponse(e);
        } finally {
            if  (connection != null) {
                connection.disconnect();
            }
        }
    }
}
