/*
 * Cancels the pending reminder alarm through the owning scheduler's alarm manager and then
 * completes; this work runs on every subscription, not at construction.
 */
package app.reminder.schedule;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderDismiss implements CompletableOnSubscribe {
    public final RemindAlarmScheduler controller;

    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter statusCallback) {
        RemindAlarmScheduler remindAlarmScheduler = this.controller;
        Intrinsics.checkNotNullParameter(remindAlarmScheduler, "this$0");
        remindAlarmScheduler.alarmManager.cancel();
        // Completion is signalled only after cancel returns, so an exception thrown from cancel
        // reaches the subscriber as an error instead.
        statusCallback.onComplete();
    }

    public ReminderDismiss(RemindAlarmScheduler remindAlarmScheduler) {
        this.controller = remindAlarmScheduler;
    }
}
