package app.tutorial.training.mileza;

import android.content.Context;

import app.prefs.PrefsStore;

public class MileZaTutorial extends PrefsStore {
    @Override
    public String prefName2() {
        // Returned as this store's preference name. Keep it unique among the tutorial stores.
        return "mileZaTutorial";
    }

    public MileZaTutorial(Context context) {
        super(context);
    }
}
