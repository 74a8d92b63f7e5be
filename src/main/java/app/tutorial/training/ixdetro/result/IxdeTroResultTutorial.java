/*
 * Preference store named "ixdeTroResultTutorial" for this result screen's tutorial state. clear()
 * empties it with an asynchronous apply().
 */
package app.tutorial.training.ixdetro.result;

import android.content.Context;

import app.prefs.PrefsStore;

public class IxdeTroResultTutorial extends PrefsStore {
    @Override
    public String getPrefName() {
        return "ixdeTroResultTutorial";
    }

    public IxdeTroResultTutorial(Context context) {
        super(context);
    }

    /**
     * Removes every stored tutorial state.
     */
    public void clear() {
        openEditor().clear().apply();
    }
}
