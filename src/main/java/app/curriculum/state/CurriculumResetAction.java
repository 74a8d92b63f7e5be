package app.curriculum.state;

import android.content.SharedPreferences;

import app.review.curriculum.CurriculumReviewState;
import b1.a.i.d.Action;
import d1.n.c.Intrinsics;

public final class CurriculumResetAction implements Action {
    public final CurriculumPreferences owner;

    /**
     * Resets both tutorials to NOT_SHOWN. The curriculum state is written as a raw string and
     * applied asynchronously, while the review state goes through its typed preference.
     */
    @Override
    public final void run() {
        CurriculumPreferences curriculumPreferences = this.owner;
        Intrinsics.e(curriculumPreferences, "this$0");
        SharedPreferences.Editor editor = curriculumPreferences.curriculumTutorialStatePreference.getEditor();
        editor.putString("curriculumState", "NOT_SHOWN");
        editor.apply();
        curriculumPreferences.curriculumReviewTutorialStatePreference.set(CurriculumReviewState.NOT_SHOWN);
    }

    public CurriculumResetAction(CurriculumPreferences curriculumPreferences) {
        this.owner = curriculumPreferences;
    }
}
