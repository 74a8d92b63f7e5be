/*
 * Marker interface annotated to target API level 21.
 */
package app.auth.webview;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public interface Api21Marker {
}
