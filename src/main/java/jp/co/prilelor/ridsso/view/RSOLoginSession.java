/*
 * Abstract parcelable base for login sessions that hold tokens, a base URI and the required client
 * parameters. Subclasses write the fields, and the Parcel constructor reads them in the order
 * clientParam, accessToken, refreshToken, baseUri, which every subclass writeToParcel must match.
 */
package jp.co.prilelor.ridsso.view;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.prilelor.ridsso.RSOClientParam;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class RSOLoginSession implements Parcelable {
    public String refreshToken;
    public String accessToken;
    public Uri baseUri;
    public RSOClientParam clientParam;

    /**
     * Rejects a null clientParam, so every session built this way has client parameters.
     */
    public RSOLoginSession(RSOClientParam clientParam) {
        super();
        if (clientParam == null) {
            throw new IllegalArgumentException("Should be set SSO parameter.");
        }
        this.clientParam = clientParam;
    }

    public RSOLoginSession(Parcel src) {
        clientParam = src.readParcelable(RSOClientParam.class.getClassLoader());
        accessToken = src.readString();
        refreshToken = src.readString();
        // Rebuilds baseUri from the string form that the writer stored.
        baseUri = Uri.parse(src.readString());
    }
}
