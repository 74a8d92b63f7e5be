/*
 * Runnable that hands an already configured HttpURLConnection to HttpUtil.handleResponse. Reading
 * the status, which makes the connection, and dispatching to the callback both happen on the
 * thread that runs it.
 */
package app.http.util;

import app.internal.DebugLog;

import java.net.HttpURLConnection;

public final class ConnectionTask implements Runnable {

    public final HttpURLConnection connection;
    public final HttpUtil.ResponseCallback callback;

    public ConnectionTask(HttpURLConnection connection, HttpUtil.ResponseCallback callback) {
        this.connection = connection;
        this.callback = callback;
    }

    public void run() {

        DebugLog.verbose("HTTPConnection: establishing connection");

        HttpUtil.handleResponse(connection, callback);
    }

}
