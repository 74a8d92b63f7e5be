/*
 * Runnable that writes a JSON object as the request body of an HttpURLConnection, then reads the
 * reply through HttpUtil.handleResponse. Failures while writing, including a null connection or
 * json, reach the callback as onError(-1, null, e).
 */
package app.http.util;

import app.internal.DebugLog;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import org.json.JSONObject;

public final class JsonConnectionTask implements Runnable {

    public final HttpURLConnection connection;
    public final JSONObject json;
    public final HttpUtil.ResponseCallback callback;

    public JsonConnectionTask(HttpURLConnection connection, JSONObject json, HttpUtil.ResponseCallback callback) {
        this.connection = connection;
        this.json = json;
        this.callback = callback;
    }

    public void run() {
        try {
            DebugLog.verbose("HTTPConnection: establishing connection");

            // getOutputStream needs output enabled, so the connection should come from
            // HttpUtil.openConnection with hasOutput true. The writer is closed before the status
            // is read.
            try (OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream())) {
                writer.write(json.toString());
                writer.flush();
                writer.close();
            }

            HttpUtil.handleResponse(connection, callback);
        } catch (IOException | NullPointerException e) {
            callback.onError(-1,null, e);
        }
    }

}
