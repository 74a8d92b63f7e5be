/*
 * Maps a training section content to a boolean: a StepProvider gives its isLocked value, and every
 * other content type, null included, gives false.
 */
package app.trailer.lookup;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import app.tutorial.step.StepProvider;
import io.reactivex.rxjava3.functions.Function;

public final class CompletedTrailerMapper implements Function {
    public static final CompletedTrailerMapper INSTANCE = new CompletedTrailerMapper();

    @Override
    public final Object apply(Object o) {
        TrainingSectionContent trainingSectionContent = (TrainingSectionContent) o;
        if (trainingSectionContent instanceof StepProvider) {
            return ((StepProvider) trainingSectionContent).isLocked();
        }
        return false;
    }
}
