/*
 * Add-account login session that extends the parcelable base with extra token and data fields plus
 * verifier, state and nonce fields. Only the base fields and extraToken cross a Parcel:
 * writeToParcel writes them in the order that the base Parcel constructor, and then this class's
 * constructor, read them.
 */
package jp.co.prilelor.ridsso.view.addaccount;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.prilelor.ridsso.RSOClientParam;
import jp.co.prilelor.ridsso.view.RSOLoginSession;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RSOAddAccountSession extends RSOLoginSession {
    public String extraToken;
    public String extraData;
    /** The PKCE verifier, state and nonce of the authorization request this session sent (AuthController). */
    public String codeVerifier;
    public String state;
    public String nonce;

    public RSOAddAccountSession(RSOClientParam clientParam) {
        super(clientParam);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay clientParam, accessToken, refreshToken, baseUri, extraToken to match
        // RSOLoginSession(Parcel) followed by the read of extraToken, and baseUri must be non-null
        // here. extraData, codeVerifier, state and nonce are not written, so they come back null.
        dest.writeParcelable(clientParam, flags);
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeString(baseUri.toString());
        dest.writeString(extraToken);
    }

    public static final Parcelable.Creator<RSOAddAccountSession> CREATOR
            = new Parcelable.Creator<RSOAddAccountSession>() {
        @Override
        public RSOAddAccountSession createFromParcel(Parcel in) {
            return new RSOAddAccountSession(in);
        }

        @Override
        public RSOAddAccountSession[] newArray(int size) {
            return new RSOAddAccountSession[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public RSOAddAccountSession(Parcel src) {
        // The super call reads the first four values before extraToken is read.
        super(src);
        extraToken = src.readString();
    }
}
