/*
 * Turns each ScoreFeedback into a TrainingFeedbackViewModel labelled with the title of the
 * ItemDescriptor given at construction, for use as an RxJava map function.
 */
package app.speaking.commentary.callbacks;

import app.course.lesson.item.ItemDescriptor;
import app.study.feedback.ScoreFeedback;
import app.training.feedback.screen2.TrainingFeedbackFactory;
import io.reactivex.rxjava3.functions.Function;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel;

public final class FeedbackMapper implements Function<ScoreFeedback, TrainingFeedbackViewModel> {
    public final ItemDescriptor trainingUseCase;

    public FeedbackMapper(final ItemDescriptor trainingUseCase) {
        this.trainingUseCase = trainingUseCase;
    }

    @Override
    public final TrainingFeedbackViewModel apply(final ScoreFeedback o) {
        final ItemDescriptor trainingUseCase = this.trainingUseCase;
        final ScoreFeedback scoreFeedback = o;
        // The title is read again on every apply call rather than once in the constructor, and the
        // factory's third argument is always true here.
        final String title = trainingUseCase.getTitle();
        return TrainingFeedbackFactory.createFeedbackViewModel(title, scoreFeedback, true);
    }
}
