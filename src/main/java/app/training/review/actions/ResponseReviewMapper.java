/*
 * Turns a ScoreFeedback into the presenter's review-word load for its review training descriptor
 * and attaches the feedback to each loaded value, so downstream code receives both together. The
 * result is returned as Object, typed as whatever loadReviewWords produces after map.
 */
package app.training.review.actions;

import app.training.review.session.source.ReviewWordSource;
import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class ResponseReviewMapper implements Function<ScoreFeedback, Object> {
  public final ReviewFeedbackPresenter presenter;

  public ResponseReviewMapper(ReviewFeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final Object apply(ScoreFeedback feedback) {
    ReviewFeedbackPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    ReviewWordSource updatedRecordUseCase = presenter.getGetUpdatedResponseTrainingItemStudyRecordUseCase();
    // trainingDescriptor must already be set on the presenter when feedback arrives; otherwise
    // UninitializedPropertyAccessException is thrown and no load is started.
    TrainingDescriptorV2.Review trainingDescriptor = presenter.trainingDescriptor;
    if (trainingDescriptor != null) {
      // Pairs the feedback with the loaded review words.
      return updatedRecordUseCase.loadReviewWords(trainingDescriptor).map(consumed -> new Pair<>(feedback, consumed));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
      throw null;
    }
  }
}
