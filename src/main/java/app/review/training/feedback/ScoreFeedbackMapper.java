/*
 * Combines a score captured at construction with the list of updated item study records it
 * receives. From these it builds the feedback object through TorveRiaFeedbackMapper, titled with
 * the title of the presenter's item descriptor.
 */
package app.review.training.feedback;

import java.util.List;

import app.course.lesson.item.ItemDescriptor;
import app.review.result.TorveRiaFeedbackMapper;
import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreFeedbackMapper implements Function {

    public final ReviewFeedbackPresenter presenter;
    /**
     * Score fixed when ReviewLoadMapper builds this mapper. The same value is reused for every
     * list that passes through.
     */
    public final ScoreFeedback scoreFeedback;

    public ScoreFeedbackMapper(ReviewFeedbackPresenter reviewFeedbackPresenter, ScoreFeedback scoreFeedback) {
        this.presenter = reviewFeedbackPresenter;
        this.scoreFeedback = scoreFeedback;
    }

    @Override
    public final Object apply(Object obj) {
        ReviewFeedbackPresenter reviewFeedbackPresenter = this.presenter;
        ScoreFeedback scoreFeedback = this.scoreFeedback;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(reviewFeedbackPresenter, "this$0");
        ItemDescriptor itemDescriptor = reviewFeedbackPresenter.playTrainingUseCase;
        // A null item descriptor on the presenter throws an uninitialized-property exception
        // before any feedback is built.
        if (itemDescriptor != null) {
            String title = itemDescriptor.getTitle();
            // Both the score and the list must be non-null, and the final argument is true on
            // every call.
            Intrinsics.checkNotNullExpressionValue(scoreFeedback, "scoreFeedback");
            Intrinsics.checkNotNullExpressionValue(list, "updatedItemStudyRecords");
            return TorveRiaFeedbackMapper.INSTANCE.createFeedback(title, scoreFeedback, list, true);
        }
        Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
        throw null;
    }
}
