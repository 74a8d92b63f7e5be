package app.auth.autologin;

import android.content.SharedPreferences;

import b1.a.i.b.d;

import d1.n.c.j;

/**
 * Stores the auto login flag under the "autoLogin" preference key.
 */
public final class AutoLoginSetter implements d {
    public final AutoLoginRepositoryImpl owner;
    public final boolean autoLogin;

    @Override
    public final void a(b1.a.i.b.b emitter) {
        AutoLoginRepositoryImpl autoLoginRepositoryImpl = this.owner;
        boolean autoLogin = this.autoLogin;
        j.e(autoLoginRepositoryImpl, "this$0");
        SharedPreferences.Editor editor = autoLoginRepositoryImpl.preference.edit();
        editor.putBoolean("autoLogin", autoLogin);
        // apply() updates memory at once and writes to disk in the background, so completion does
        // not wait for disk.
        editor.apply();
        ((b1.a.i.e.e.a.d.a) emitter).b();
    }

    public AutoLoginSetter(AutoLoginRepositoryImpl autoLoginRepositoryImpl, boolean autoLogin) {
        this.owner = autoLoginRepositoryImpl;
        this.autoLogin = autoLogin;
    }
}
