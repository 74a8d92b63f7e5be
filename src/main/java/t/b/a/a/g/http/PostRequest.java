/*
 * Sends an HTTP POST whose body is bodyParams encoded by UriUtils.encodeQuery, and maps each
 * outcome to an HttpResponse the same way GetRequest does. Unlike GET, the url is used unchanged
 * and the parameters travel in the request body. The output stream and the connection are both
 * released in finally.
 */
package t.b.a.a.g.http;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import app.net.uri.UriUtils;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PostRequest extends HttpRequest {
    public PostRequest(String url) {
        super(url);
    }

    public HttpResponse execute() throws MalformedURLException {
        URL connectUrl;
        connectUrl = new URL(url);
        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        try {
            connection = (HttpURLConnection) connectUrl.openConnection();
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(false);
            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connectTimeout);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            // setDoOutput must be set before connecting so that getOutputStream is allowed; it
            // also marks the request as carrying a body.
            connection.setDoOutput(true);

            if (headers != null && headers.size() > 0) {
                Set<String> keyset = headers.keySet();
                for (String key : keyset) {
                    String value = headers.get(key);
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    connection.addRequestProperty(key, value);
                }
            }

            // With no parameters nothing is written and no body is sent. readResponse then opens
            // the connection itself through getInputStream.
            if (bodyParams != null && bodyParams.size() > 0) {
                outputStream = new DataOutputStream(connection.getOutputStream());
                // writeBytes writes the low eight bits of each char, one byte per char; for
                // example, "a=1" becomes three bytes.
                outputStream.writeBytes(UriUtils.encodeQuery(bodyParams));
                // Closing here completes the body before readResponse asks for the reply.
                outputStream.close();
            }

            return readResponse(connection);
        } catch (FileNotFoundException e) {
            // error status codes surface here; return the error body when there is one
            if (connection == null) {
                return new HttpResponse.ExceptionResponse(e);
            }
            try {
                HttpResponse.ErrorResponse response = readError(connection);
                return response == null ? new HttpResponse.ExceptionResponse(e) : response;
            } catch (IOException ex) {
                return new HttpResponse.ExceptionResponse(ex);
            }
        } catch (IOException e) {
            return new HttpResponse.ExceptionResponse(e);
        } finally {
            if (outputStream != null) {
                try {
                    // This close covers the case where writing failed before the close in the try
                    // block was reached.
                    outputStream.close();
                }catch (IOException ignored) {

                }
            }

            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
