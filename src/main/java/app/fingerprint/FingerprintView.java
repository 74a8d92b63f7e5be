/*
 * Empty marker type; the authenticator casts its view field to the fingerprint activity.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.M)
public interface FingerprintView {
}
