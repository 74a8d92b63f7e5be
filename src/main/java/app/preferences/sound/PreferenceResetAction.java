/*
 * On each subscription, clears every entry through the editor opened from the host preference,
 * applies the change and then completes. The reset therefore runs again for every subscriber of
 * the resulting Completable.
 */
package app.preferences.sound;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceResetAction implements CompletableOnSubscribe {
    public final MovieSoundPreference $host;

    public PreferenceResetAction(MovieSoundPreference movieSoundPreference) {
        this.$host = movieSoundPreference;
    }

    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter emitter) {
        MovieSoundPreference movieSoundPreference = this.$host;
        Intrinsics.checkNotNullParameter(movieSoundPreference, "this$0");
        movieSoundPreference.openEditor().clear().apply();
        emitter.onComplete();
    }
}
