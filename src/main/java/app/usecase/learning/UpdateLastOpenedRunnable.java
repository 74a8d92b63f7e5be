package app.usecase.learning;

import d1.n.c.Intrinsics;

/**
 * Action that saves the timestamp captured at construction, not the time at which it runs.
 */
public final class UpdateLastOpenedRunnable implements b1.a.i.d.a {
    public final LastOpenedAtRecorder recorder;
    public final long lastOpenedAt;

    public UpdateLastOpenedRunnable(LastOpenedAtRecorder lastOpenedAtRecorder, long lastOpenedAt) {
        this.recorder = lastOpenedAtRecorder;
        this.lastOpenedAt = lastOpenedAt;
    }

    @Override // b1.a.i.d.a
    public final void run() {
        LastOpenedAtRecorder lastOpenedAtRecorder = this.recorder;
        long lastOpenedAt = this.lastOpenedAt;
        Intrinsics.e(lastOpenedAtRecorder, "this$0");
        lastOpenedAtRecorder.preference.saveLastOpenedAt(lastOpenedAt);
    }
}
