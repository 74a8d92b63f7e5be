/*
 * Preference store named "curriculumTutorial" for curriculum tutorial state. clear() removes all
 * of its keys using apply(), which writes to disk asynchronously.
 */
package app.review.curriculum;

import android.content.Context;

import app.prefs.PrefsStore;

public class CurriculumTutorial extends PrefsStore {
    @Override
    public String getPrefName() {
        return "curriculumTutorial";
    }

    public CurriculumTutorial(Context context) {
        super(context);
    }

    /**
     * Removes every stored tutorial state.
     */
    public void clear() {
        openEditor().clear().apply();
    }
}
