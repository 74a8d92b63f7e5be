/*
 * Maps a learning plan response to a ZalveLinTime as an RxJava Function. Only this week's study
 * target time is read from the response.
 */
package app.reminder.datasource.remote;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.zalvelin.time.ZalveLinTime;

import study.target.api.fetch.ZalveLinResponseJson;

import java.util.Objects;

/**
 * Turns a learning plan response into a ZalveLinTime that holds only the plan's study time,
 * widened to long.
 */
public final class StudyDaysMapper implements Function {
    /**
     * Only null-checked in apply; none of its values are read.
     */
    public final ReminderDefaults converter;

    public StudyDaysMapper(ReminderDefaults reminderDefaults) {
        this.converter = reminderDefaults;
    }

    @Override
    public final Object apply(Object o) {
        ReminderDefaults reminderDefaults = this.converter;
        ZalveLinResponseJson zalveLinResponseJson = (ZalveLinResponseJson) o;
        Objects.requireNonNull(reminderDefaults);
        Intrinsics.checkNotNullParameter(zalveLinResponseJson, "response");
        // A null item or a null week entry fails with NullPointerException before any object is
        // built.
        return new ZalveLinTime((long) zalveLinResponseJson.getItem().getThisWeek().getStudyTargetTime());
    }
}
