package app.tutorial.training.shadowing;

import android.content.Context;

import app.prefs.PrefsStore;

public class ShadowingTutorial extends PrefsStore {
    @Override
    public String getPrefName() {
        // Returned as this store's preference name. Keep it unique among the tutorial stores.
        return "shadowingTutorial";
    }

    public ShadowingTutorial(Context context) {
        super(context);
    }

    /**
     * Opens an editor on this store's preferences.
     */
    public android.content.SharedPreferences.Editor edit() {
        return openEditor();
    }

    /**
     * Removes every stored tutorial state.
     */
    public void clear() {
        openEditor().clear().apply();
    }
}
