/*
 * Action that removes every entry from the coaching tutorial state preference by opening an
 * editor, clearing it and applying the edit.
 */
package app.settings.clear;

import android.content.SharedPreferences;

public final class ClearPreferencesTask implements io.reactivex.rxjava3.functions.Action {
    public final CoachingTutorialStateHolder owner;

    public ClearPreferencesTask(CoachingTutorialStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CoachingTutorialStateHolder injectPresenter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(injectPresenter, "this$0");
        SharedPreferences.Editor editor = injectPresenter.coachingTutorialStatePreference.openEditor();
        editor.clear();
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, without reporting a result.
        editor.apply();
    }
}
