/*
 * Carries the client's redirect URI as a Parcelable so it can travel in an Intent extra. The
 * Builder collects the value and the Builder constructor copies it. writeToParcel and the Parcel
 * constructor write and read that single string in the same order.
 */
package jp.co.prilelor.ridsso;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RSOClientParam implements Parcelable {

    /**
     * Mutable holder filled in before building an RSOClientParam; the constructor reads only
     * redirectUri.
     */
    public static class Builder {
        public String redirectUri;
    }

    public final String redirectUri;

    public RSOClientParam(Builder builder) {
        redirectUri = builder.redirectUri;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(redirectUri);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RSOClientParam> CREATOR
            = new Parcelable.Creator<RSOClientParam>() {
        @Override
        public RSOClientParam createFromParcel(Parcel in) {
            return new RSOClientParam(in);
        }

        @Override
        public RSOClientParam[] newArray(int size) {
            return new RSOClientParam[size];
        }
    };

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    public RSOClientParam(Parcel src) {
        redirectUri = src.readString();
    }
}
