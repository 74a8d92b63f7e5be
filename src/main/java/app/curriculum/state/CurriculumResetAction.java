/*
 * Resets two curriculum tutorial states to not shown. It writes the string NOT_SHOWN under
 * curriculumState in curriculumTutorialStatePreference and sets
 * curriculumReviewTutorialStatePreference to CurriculumReviewState.NOT_SHOWN.
 */
package app.curriculum.state;

import android.content.SharedPreferences;

import app.review.curriculum.CurriculumReviewState;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CurriculumResetAction implements Action {
    public final CurriculumPreferences owner;

    @Override
    public final void run() {
        CurriculumPreferences curriculumPreferences = this.owner;
        Intrinsics.checkNotNullParameter(curriculumPreferences, "this$0");
        SharedPreferences.Editor editor = curriculumPreferences.curriculumTutorialStatePreference.openEditor();
        editor.putString("curriculumState", "NOT_SHOWN");
        // apply() updates memory at once and writes to disk later, so the next step can run before
        // the first value is stored.
        editor.apply();
        curriculumPreferences.curriculumReviewTutorialStatePreference.setCurriculumReviewState(CurriculumReviewState.NOT_SHOWN);
    }

    public CurriculumResetAction(CurriculumPreferences curriculumPreferences) {
        this.owner = curriculumPreferences;
    }
}
