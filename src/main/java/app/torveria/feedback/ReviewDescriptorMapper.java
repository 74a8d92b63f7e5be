/*
 * Rx mapping function that takes a score feedback and loads the listening words for the
 * presenter's review training descriptor. It returns the loader's stream, mapped so each result is
 * paired with that feedback. Because it returns a stream and not a plain value, it fits a
 * flatMap-style operator.
 */
package app.torveria.feedback;

import kotlin.Pair;

import app.study.feedback.ScoreFeedback;
import app.training.review.listening.source.ListeningWordSource;

import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class ReviewDescriptorMapper implements Function {
    public final FeedbackPresenter presenter;

    public ReviewDescriptorMapper(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        ScoreFeedback feedback = (ScoreFeedback) obj;
        ListeningWordSource wordSource = presenter.updatedStudyRecordUseCase;
        TrainingDescriptorV2.Review trainingDescriptor = presenter.trainingDescriptor;
        // The lambda captures the feedback, so it stays available downstream next to the loaded
        // words.
        return wordSource.loadListeningWords(trainingDescriptor).map(result -> new Pair<>(feedback, result));
    }
}
