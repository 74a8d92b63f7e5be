/*
 * Turns a ScoreFeedback into a stream of feedback. It loads the review results for the presenter's
 * review descriptor and maps them, together with the score, through ScoreFeedbackMapper. As an
 * RxJava Function it returns whatever loadReviewResults(...).map(...) yields, and the score is
 * captured without being changed.
 */
package app.review.training.feedback;

import app.mileza.review.results.ReviewResultSource;
import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.functions.Function;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewLoadMapper implements Function {

    public final ReviewFeedbackPresenter presenter;

    public ReviewLoadMapper(ReviewFeedbackPresenter reviewFeedbackPresenter) {
        this.presenter = reviewFeedbackPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        ReviewFeedbackPresenter reviewFeedbackPresenter = this.presenter;
        ScoreFeedback scoreFeedback = (ScoreFeedback) obj;
        Intrinsics.checkNotNullParameter(reviewFeedbackPresenter, "this$0");
        ReviewResultSource reviewResultSource = reviewFeedbackPresenter.getUpdatedMultipleQuestionTrainingItemStudyRecordUseCase;
        TrainingDescriptorV2.Review review = reviewFeedbackPresenter.trainingDescriptor;
        // The review descriptor must be assigned before a score arrives. Otherwise an
        // uninitialized-property exception is thrown.
        if (review != null) {
            return reviewResultSource.loadReviewResults(review).map(new ScoreFeedbackMapper(reviewFeedbackPresenter, scoreFeedback));
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }
}
