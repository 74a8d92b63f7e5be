/*
 * Emits the last-opened time read from the holder's preference through a Single; each call of
 * subscribe reads the preference anew and passes the value straight to onSuccess.
 */
package app.selverix.di.preference;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ElapsedTimeSubscriber implements SingleOnSubscribe {

    public final PreferenceHolder preferenceHolder;

    public ElapsedTimeSubscriber(PreferenceHolder preferenceHolder) {
        this.preferenceHolder = preferenceHolder;
    }

    @Override
    public final void subscribe(SingleEmitter callback) {
        PreferenceHolder preferenceHolder = this.preferenceHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceHolder, "this$0");
        callback.onSuccess(preferenceHolder.getPreference().getLastOpenedAt());
    }
}
