package app.training.review.actions;

import app.training.review.session.source.ReviewWordSource;
import app.study.feedback.ScoreFeedback;
import b1.a.i.d.Function;
import d1.Pair;
import d1.n.c.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

/**
 * Maps each score feedback to a stream that emits the feedback paired with the review words for
 * the presenter's training descriptor.
 */
public final class ResponseReviewMapper implements Function<ScoreFeedback, Object> {
  public final ReviewFeedbackPresenter presenter;

  public ResponseReviewMapper(ReviewFeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final Object apply(ScoreFeedback feedback) {
    ReviewFeedbackPresenter presenter = this.presenter;
    Intrinsics.e(presenter, "this$0");
    ReviewWordSource updatedRecordUseCase = presenter.updatedRecordUseCase;
    TrainingDescriptorV2.Review trainingDescriptor = presenter.trainingDescriptor;
    // If trainingDescriptor was never set, throw null raises NullPointerException and no words are
    // loaded.
    if (trainingDescriptor != null) {
      // Pairs the feedback with the loaded review words.
      return updatedRecordUseCase.loadReviewWords(trainingDescriptor).v(consumed -> new Pair<>(feedback, consumed));
    } else {
      Intrinsics.l("trainingDescriptor");
      throw null;
    }
  }
}
