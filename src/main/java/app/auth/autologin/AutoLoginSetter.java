/*
 * Writes the auto-login flag into shared preferences when a Completable built on it is subscribed,
 * then completes.
 */
package app.auth.autologin;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class AutoLoginSetter implements CompletableOnSubscribe {
    public final AutoLoginRepositoryImpl owner;
    public final boolean autoLogin;

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        AutoLoginRepositoryImpl autoLoginRepositoryImpl = this.owner;
        boolean autoLogin = this.autoLogin;
        Intrinsics.checkNotNullParameter(autoLoginRepositoryImpl, "this$0");
        // The editor comes from the owner's preference holder, so the flag goes to whatever store
        // that holder wraps.
        SharedPreferences.Editor editor = autoLoginRepositoryImpl.preference.openEditor();
        editor.putBoolean("autoLogin", autoLogin);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a failed disk write never reaches the emitter.
        editor.apply();
        // Completion is signalled right after apply() returns, and there is no error path.
        emitter.onComplete();
    }

    public AutoLoginSetter(AutoLoginRepositoryImpl autoLoginRepositoryImpl, boolean autoLogin) {
        this.owner = autoLoginRepositoryImpl;
        this.autoLogin = autoLogin;
    }
}
