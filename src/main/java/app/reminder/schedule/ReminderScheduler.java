/*
 * Computes the next reminder moment from the current local time, the reminder's hour and minute
 * and its selected weekdays. It then hands that moment to the alarm manager as epoch milliseconds
 * in the system zone. The search starts today, or tomorrow once today's reminder time has passed,
 * and walks forward one day at a time until a selected weekday is found. All of this happens on
 * each subscription, and the Completable completes right after the alarm is set.
 */
package app.reminder.schedule;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.time.zone.TimeZones;
import reminder.schedule.RemindTime;
import reminder.schedule.Weekday;

public final class ReminderScheduler implements CompletableOnSubscribe {
    public final RemindAlarmScheduler controller;
    public final RemindTime remindTime;

    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter statusCallback) {
        RemindAlarmScheduler remindAlarmScheduler = this.controller;
        RemindTime remindTime = this.remindTime;
        Intrinsics.checkNotNullParameter(remindAlarmScheduler, "this$0");
        Intrinsics.checkNotNullParameter(remindTime, "$remindTime");
        app.reminder.api.ReminderScheduler alarmManager = remindAlarmScheduler.alarmManager;
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        Intrinsics.checkNotNullParameter(now, "baseDateTime");
        TimeZones timeZones = TimeZones.INSTANCE;
        ZoneId systemZone = TimeZones.getSystemZone();
        LocalTime remindLocalTime = LocalTime.of(remindTime.getHour(), remindTime.getMinute());
        // A time equal to the reminder time is not after it, so the search stays on today. For
        // example, with a 20:30 reminder the search starts tomorrow at 21:00 but starts today at
        // 20:00.
        if (now.toLocalTime().isAfter(remindLocalTime)) {
            // plusDays keeps the time of day; only the date of this value is used when the result
            // is built.
            now = now.plusDays(1);
            Intrinsics.checkNotNullExpressionValue(now, "baseDateTime.plusDays(1)");
        }
        // Advance day by day, at most a week ahead, until a selected weekday is reached
        int i = 1;
        // The counter starts at 1 and is raised before each check, so the dates from the base to
        // the base plus six days are checked. When none matches, the loop stops at i = 8 after
        // moving to the base plus seven days, and that date is used.
        while (true) {
            i++;
            DayOfWeek dayOfWeek = now.getDayOfWeek();
            Intrinsics.checkNotNullExpressionValue(dayOfWeek, "nextDateTime.dayOfWeek");
            List<Weekday> list = remindTime.getSelectedDays();
            boolean isCollection = list instanceof Collection;
            boolean found = false;
            // A List is always a Collection, so this reduces to a non-empty check; an empty
            // selection never matches, and the search ends a week after the base date.
            if (!isCollection || !list.isEmpty()) {
                Iterator<Weekday> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Weekday weekday = it.next();
                    // Maps java.time's DayOfWeek onto the app's Weekday. A matching case breaks
                    // out of the switch to set found, while a mismatch continues with the next
                    // selected weekday.
                    switch (dayOfWeek) {
                        case MONDAY:
                            if (weekday == Weekday.Mon) {
                                break;
                            } else {
                                continue;
                            }
                        case TUESDAY:
                            if (weekday == Weekday.Tues) {
                                break;
                            } else {
                                continue;
                            }
                        case WEDNESDAY:
                            if (weekday == Weekday.Wed) {
                                break;
                            } else {
                                continue;
                            }
                        case THURSDAY:
                            if (weekday == Weekday.Thurs) {
                                break;
                            } else {
                                continue;
                            }
                        case FRIDAY:
                            if (weekday == Weekday.Fri) {
                                break;
                            } else {
                                continue;
                            }
                        case SATURDAY:
                            if (weekday == Weekday.Sat) {
                                break;
                            } else {
                                continue;
                            }
                        case SUNDAY:
                            if (weekday == Weekday.Sun) {
                                break;
                            } else {
                                continue;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    found = true;
                    break;
                }
            }
            if (found) {
                break;
            }
            now = now.plusDays(1);
            Intrinsics.checkNotNullExpressionValue(now, "nextDateTime.plusDays(1)");
            if (i > 7) {
                break;
            }
        }
        // Combines the found date with the reminder time in the system zone; for a local time that
        // falls in a daylight-saving gap, ZonedDateTime.of shifts it later by the length of the
        // gap. Example: from a base of Monday 21:00 with a 20:30 reminder on Wednesday only,
        // Tuesday fails and the result is Wednesday at 20:30.
        ZonedDateTime nextRemindDateTime = ZonedDateTime.of(LocalDateTime.of(now.toLocalDate(), remindLocalTime), systemZone);
        Intrinsics.checkNotNullExpressionValue(nextRemindDateTime, "of(LocalDateTime.of(nextDateTime.toLocalDate(), remindLocalTime), zoneId)");
        alarmManager.scheduleAt(nextRemindDateTime.toInstant().toEpochMilli());
        // Completion follows scheduleAt, so an exception thrown while scheduling reaches the
        // subscriber as an error.
        statusCallback.onComplete();
    }

    public ReminderScheduler(RemindAlarmScheduler remindAlarmScheduler, RemindTime remindTime) {
        this.controller = remindAlarmScheduler;
        this.remindTime = remindTime;
    }
}
