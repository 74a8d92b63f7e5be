/*
 * Callable that loads the speech speed stored for one lesson type from the finder's repository.
 * Construction only captures the finder and the type. The repository is read each time call runs,
 * on whichever thread invokes it.
 */
package app.training.config.load;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import lesson.type.LessonType;
import lesson.voice.SpeechSpeed;

public final class ConfigLoadTask implements Callable<SpeechSpeed> {
    public final TrainingConfigFinder finder;
    public final LessonType trainingConfigType;

    public ConfigLoadTask(TrainingConfigFinder trainingConfigFinder, LessonType lessonType) {
        this.finder = trainingConfigFinder;
        this.trainingConfigType = lessonType;
    }

    @Override
    public final SpeechSpeed call() {
        TrainingConfigFinder trainingConfigFinder = this.finder;
        LessonType lessonType = this.trainingConfigType;
        Intrinsics.checkNotNullParameter(trainingConfigFinder, "this$0");
        Intrinsics.checkNotNullParameter(lessonType, "$trainingConfigType");
        return trainingConfigFinder.repository.loadSpeed(lessonType);
    }
}
