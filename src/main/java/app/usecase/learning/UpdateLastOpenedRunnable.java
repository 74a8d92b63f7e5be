/*
 * An RxJava action that saves a fixed last-opened timestamp through the recorder's preference
 * store when it runs.
 */
package app.usecase.learning;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateLastOpenedRunnable implements io.reactivex.rxjava3.functions.Action {
    public final LastOpenedAtRecorder recorder;
    public final long lastOpenedAt;

    public UpdateLastOpenedRunnable(LastOpenedAtRecorder lastOpenedAtRecorder, long lastOpenedAt) {
        this.recorder = lastOpenedAtRecorder;
        this.lastOpenedAt = lastOpenedAt;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        LastOpenedAtRecorder lastOpenedAtRecorder = this.recorder;
        long lastOpenedAt = this.lastOpenedAt;
        Intrinsics.checkNotNullParameter(lastOpenedAtRecorder, "this$0");
        // The timestamp is captured when the action is built, not read when it runs, so a delayed
        // run still saves the original value.
        lastOpenedAtRecorder.preference.saveLastOpenedAt(lastOpenedAt);
    }
}
