/*
 * Maps a ScoreFeedback to the presenter's progress-result load for its review training descriptor
 * and attaches the feedback to every loaded value, so later steps get the feedback and the result
 * as one Pair. The return type is Object, holding whatever loadProgressResults yields after map.
 */
package app.training.review.summary;

import app.mileza.review.progress.ReviewProgressResultSource;
import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class BrateNexReviewMapper implements Function<ScoreFeedback, Object> {
  public final FeedbackPresenter presenter;

  public BrateNexReviewMapper(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final Object apply(ScoreFeedback feedback) {
    FeedbackPresenter presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    ReviewProgressResultSource progressResultSource = presenter.getGetUpdatedBrateNexTrainingItemStudyRecordUseCase();
    // The presenter's trainingDescriptor has to be set before feedback is mapped; if it is not,
    // UninitializedPropertyAccessException is thrown and nothing is loaded.
    TrainingDescriptorV2.Review trainingDescriptor = presenter.trainingDescriptor;
    if (trainingDescriptor != null) {
      // Pairs the feedback with the loaded result.
      return progressResultSource.loadProgressResults(trainingDescriptor).map(consumed -> new Pair<>(feedback, consumed));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
      throw null;
    }
  }
}
