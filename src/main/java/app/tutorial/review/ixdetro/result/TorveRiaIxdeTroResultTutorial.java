package app.tutorial.review.ixdetro.result;

import android.content.Context;

import app.prefs.PrefsStore;

public class TorveRiaIxdeTroResultTutorial extends PrefsStore {
    @Override
    public String prefName2() {
        // Returned as this store's preference name. Keep it unique among the tutorial stores.
        return "torveRiaIxdeTroResultTutorial";
    }

    public TorveRiaIxdeTroResultTutorial(Context context) {
        super(context);
    }
}
