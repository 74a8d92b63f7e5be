package app.reminder.schedule;

import b1.a.i.b.b;
import b1.a.i.b.d;

import d1.n.c.j;

/**
 * Cancels the pending reminder alarm, then signals completion. Completion is only signalled after
 * cancel returns.
 */
public final class ReminderDismiss implements d {
    public final RemindAlarmScheduler controller;

    @Override // b1.a.i.b.d
    public final void a(b statusCallback) {
        RemindAlarmScheduler remindAlarmScheduler = this.controller;
        j.e(remindAlarmScheduler, "this$0");
        remindAlarmScheduler.alarmManager.cancel();
        ((b1.a.i.e.e.a.d.a) statusCallback).b();
    }

    public ReminderDismiss(RemindAlarmScheduler remindAlarmScheduler) {
        this.controller = remindAlarmScheduler;
    }
}
