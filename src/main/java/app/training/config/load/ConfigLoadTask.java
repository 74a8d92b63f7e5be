package app.training.config.load;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import lesson.type.LessonType;

/**
 * Fetches the playback config for one lesson type. The fetch happens when call() runs, not when
 * the task is built.
 */
public final class ConfigLoadTask implements Callable {
    public final TrainingConfigFinder finder;
    public final LessonType trainingConfigType;

    public ConfigLoadTask(TrainingConfigFinder trainingConfigFinder, LessonType lessonType) {
        this.finder = trainingConfigFinder;
        this.trainingConfigType = lessonType;
    }

    @Override
    public final Object call() {
        TrainingConfigFinder trainingConfigFinder = this.finder;
        LessonType lessonType = this.trainingConfigType;
        Intrinsics.checkNotNullParameter(trainingConfigFinder, "this$0");
        Intrinsics.checkNotNullParameter(lessonType, "$trainingConfigType");
        return trainingConfigFinder.repository.fetchPlayback(lessonType);
    }
}
