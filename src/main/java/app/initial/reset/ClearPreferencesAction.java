/*
 * Wipes local state on logout. It clears the owner's preference store first, then the shared
 * sound-effect preference store, then the owner's four caches. Each editor commits with apply,
 * which writes to disk in the background.
 */
package app.initial.reset;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.PrefsStore;
import app.preferences.sound.SoundEffect;

public final class ClearPreferencesAction implements Action {
    public final LogoutUseCase owner;

    public ClearPreferencesAction(LogoutUseCase logoutUseCase) {
        this.owner = logoutUseCase;
    }

    @Override
    public final void run() {
        LogoutUseCase logoutUseCase = this.owner;
        Intrinsics.checkNotNullParameter(logoutUseCase, "this$0");
        SharedPreferences.Editor openEditor = logoutUseCase.prefsStore.openEditor();
        openEditor.clear();
        openEditor.apply();
        PrefsStore prefsStore = SoundEffect.soundEffectPreference;
        if (prefsStore != null) {
            SharedPreferences.Editor openEditor2 = prefsStore.openEditor();
            openEditor2.clear();
            openEditor2.apply();
            logoutUseCase.firstCache.clear();
            logoutUseCase.secondCache.clear();
            logoutUseCase.thirdCache.clear();
            logoutUseCase.fourthCache.clear();
            return;
        }
        // If the sound-effect store is still null, the main preferences are already cleared but
        // the caches are not, and the action fails with an uninitialized-property exception.
        Intrinsics.throwUninitializedPropertyAccessException("soundEffectPreference");
        throw null;
    }
}
