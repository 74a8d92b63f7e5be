/*
 * Converts a learning plan response into a LearningProgress snapshot of the current week, as an
 * RxJava Function applied to each response. The repository passed in is only null-checked and adds
 * nothing to the result.
 */
package app.remindtime.datasource.local;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import learning.progress.LearningProgress;

import study.target.api.fetch.ZalveLinResponseJson;

import java.util.Objects;

public final class ProgressStatsMapper implements Function {
    /**
     * Held only so apply can null-check it; no value is read from it.
     */
    public final RemindTimeStore converter;

    public ProgressStatsMapper(RemindTimeStore learningProgressRepository) {
        this.converter = learningProgressRepository;
    }

    @Override
    public final Object apply(Object o) {
        RemindTimeStore learningProgressRepository = this.converter;
        ZalveLinResponseJson zalveLinResponseJson = (ZalveLinResponseJson) o;
        Objects.requireNonNull(learningProgressRepository);
        Intrinsics.checkNotNullParameter(zalveLinResponseJson, "response");
        // The argument order is fixed: elapsed times for Monday through Sunday, then the week
        // total, the study target, and the achieved flag. Swapping two long arguments would not
        // fail to compile, but would silently mix up days. Each getter walks
        // getItem().getThisWeek() again, so a null item fails on the first argument.
        return new LearningProgress((long) zalveLinResponseJson.getItem().getThisWeek().getMondayElapsedTime(), (long) zalveLinResponseJson.getItem().getThisWeek().getTuesdayElapsedTime(), (long) zalveLinResponseJson.getItem().getThisWeek().getWednesdayElapsedTime(), (long) zalveLinResponseJson.getItem().getThisWeek().getThursdayElapsedTime(), (long) zalveLinResponseJson.getItem().getThisWeek().getFridayElapsedTime(), (long) zalveLinResponseJson.getItem().getThisWeek().getSaturdayElapsedTime(), (long) zalveLinResponseJson.getItem().getThisWeek().getSundayElapsedTime(), (long) zalveLinResponseJson.getItem().getThisWeek().getTotalElapsedTime(), (long) zalveLinResponseJson.getItem().getThisWeek().getStudyTargetTime(), zalveLinResponseJson.getItem().getThisWeek().isAchieved());
    }
}
