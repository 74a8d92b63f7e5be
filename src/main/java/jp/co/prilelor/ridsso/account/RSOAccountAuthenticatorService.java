/*
 * Bound service that hands the Android account framework the binder of an SsoAuthenticator created
 * in onCreate; onBind depends on onCreate having run first, which the service lifecycle
 * guarantees.
 */
package jp.co.prilelor.ridsso.account;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.auth.account.SsoAuthenticator;

@SuppressLint("Registered")
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RSOAccountAuthenticatorService extends Service {

    public SsoAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new SsoAuthenticator(this);
    }

}
