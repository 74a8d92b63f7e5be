/*
 * PrefsStore that supplies trainingCompleteCount as its preference name; everything else is
 * inherited from PrefsStore.
 */
package app.training.counter;

import android.content.Context;

import app.prefs.PrefsStore;

public class TrainingCompleteCounter extends PrefsStore {
    public TrainingCompleteCounter(Context context) {
        super(context);
    }

    @Override
    public String getPrefName() {
        return "trainingCompleteCount";
    }
}
