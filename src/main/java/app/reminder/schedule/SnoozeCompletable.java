package app.reminder.schedule;

import b1.a.i.b.b;
import b1.a.i.b.d;

import d1.n.c.j;

import reminder.schedule.SnoozeDuration;

/**
 * Reschedules the alarm using the snooze duration's minute count, then signals completion. The
 * regular remind time and the selected weekdays play no part here.
 */
public final class SnoozeCompletable implements d {
    public final RemindAlarmScheduler controller;
    public final SnoozeDuration snoozeType;

    @Override // b1.a.i.b.d
    public final void a(b statusCallback) {
        RemindAlarmScheduler remindAlarmScheduler = this.controller;
        SnoozeDuration snoozeDuration = this.snoozeType;
        j.e(remindAlarmScheduler, "this$0");
        // A null snooze duration throws here, before any alarm is touched.
        j.e(snoozeDuration, "$snoozeType");
        remindAlarmScheduler.alarmManager.scheduleAfterMinutes(snoozeDuration.durationMinutes);
        ((b1.a.i.e.e.a.d.a) statusCallback).b();
    }

    public SnoozeCompletable(RemindAlarmScheduler remindAlarmScheduler, SnoozeDuration snoozeDuration) {
        this.controller = remindAlarmScheduler;
        this.snoozeType = snoozeDuration;
    }
}
