/*
 * Filters resource URIs with shouldHandle and is told through onHandled about each one it
 * accepted.
 */
package app.webview.client;

import android.net.Uri;

public interface ResourceInterceptor {
    void onHandled(Uri uri);

    boolean shouldHandle(Uri uri);
}
