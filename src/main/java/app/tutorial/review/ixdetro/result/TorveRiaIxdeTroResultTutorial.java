/*
 * Preference store named "torveRiaIxdeTroResultTutorial" for this result screen's tutorial state.
 * clear() drops all its keys through an asynchronous apply().
 */
package app.tutorial.review.ixdetro.result;

import android.content.Context;

import app.prefs.PrefsStore;

public class TorveRiaIxdeTroResultTutorial extends PrefsStore {
    @Override
    public String getPrefName() {
        return "torveRiaIxdeTroResultTutorial";
    }

    public TorveRiaIxdeTroResultTutorial(Context context) {
        super(context);
    }

    /**
     * Removes every stored tutorial state.
     */
    public void clear() {
        openEditor().clear().apply();
    }
}
