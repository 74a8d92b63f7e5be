/*
 * Reschedules the reminder alarm to fire after the snooze duration's minute count, through the
 * owning scheduler's alarm manager, and then completes.
 */
package app.reminder.schedule;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import reminder.schedule.SnoozeDuration;

public final class SnoozeCompletable implements CompletableOnSubscribe {
    public final RemindAlarmScheduler controller;
    public final SnoozeDuration snoozeType;

    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter statusCallback) {
        RemindAlarmScheduler remindAlarmScheduler = this.controller;
        SnoozeDuration snoozeDuration = this.snoozeType;
        Intrinsics.checkNotNullParameter(remindAlarmScheduler, "this$0");
        Intrinsics.checkNotNullParameter(snoozeDuration, "$snoozeType");
        // The minute count comes from the SnoozeDuration given at construction and is read again
        // on every subscription. How those minutes become a trigger time is left to
        // scheduleAfterMinutes.
        remindAlarmScheduler.alarmManager.scheduleAfterMinutes(snoozeDuration.getDurationMinutes());
        statusCallback.onComplete();
    }

    public SnoozeCompletable(RemindAlarmScheduler remindAlarmScheduler, SnoozeDuration snoozeDuration) {
        this.controller = remindAlarmScheduler;
        this.snoozeType = snoozeDuration;
    }
}
