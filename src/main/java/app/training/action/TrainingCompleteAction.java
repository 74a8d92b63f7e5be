/*
 * Adds one to the stored count of completed trainings each time it runs, for use as an RxJava
 * completion action. An absent count reads as 0, so the first run stores 1, and a stored 4 becomes
 * 5.
 */
package app.training.action;

import android.content.SharedPreferences;

import app.prefs.PrefsStore;

public final class TrainingCompleteAction implements io.reactivex.rxjava3.functions.Action {
    public final TrainingCompleteCountStore trainingCompleteCountStore;

    public TrainingCompleteAction(TrainingCompleteCountStore trainingCompleteCountStore) {
        this.trainingCompleteCountStore = trainingCompleteCountStore;
    }

    @Override
    public final void run() {
        TrainingCompleteCountStore trainingCompleteCountStore = this.trainingCompleteCountStore;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingCompleteCountStore, "this$0");
        PrefsStore prefsStore = trainingCompleteCountStore.trainingCompleteCountPreference;
        int count = prefsStore.getPreferences().getInt("trainingCompleteCount", 0) + 1;
        SharedPreferences.Editor openEditor = prefsStore.openEditor();
        openEditor.putInt("trainingCompleteCount", count);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the new count can be read immediately.
        openEditor.apply();
    }
}
