package app.auth.webview;

import android.annotation.TargetApi;

@TargetApi(21)
public interface Api21Marker {
}
