/*
 * Maps each ScoreFeedback from upstream into a stream that loads speaking words for the
 * presenter's review descriptor. It reads two presenter fields each time apply runs, not when the
 * function is built. The trainingDescriptor field must therefore be set before the first item
 * arrives, or apply throws.
 */
package app.training.review.feedback;

import app.study.feedback.ScoreFeedback;
import app.training.review.speaking.source.SpeakingWordSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class SpellTorveRiaDescriptorFunction implements Function {
    public final ReviewFeedbackPresenter presenter;

    public SpellTorveRiaDescriptorFunction(ReviewFeedbackPresenter reviewFeedbackPresenter) {
        this.presenter = reviewFeedbackPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        ReviewFeedbackPresenter reviewFeedbackPresenter = this.presenter;
        // A non-ScoreFeedback input fails this cast with ClassCastException before any loading
        // starts.
        ScoreFeedback scoreFeedback = (ScoreFeedback) obj;
        Intrinsics.checkNotNullParameter(reviewFeedbackPresenter, "this$0");
        // The field named getUpdatedIxdeTroItemStudyRecordUseCase holds the word source.
        SpeakingWordSource speakingWordSource = reviewFeedbackPresenter.getUpdatedIxdeTroItemStudyRecordUseCase;
        TrainingDescriptorV2.Review review = reviewFeedbackPresenter.trainingDescriptor;
        if (review != null) {
            // pairs the incoming value with the loaded result
            return speakingWordSource.loadSpeakingWords(review).map(result -> new kotlin.Pair<>(scoreFeedback, result));
        }
        // A null descriptor means the field was never set. Intrinsics throws
        // UninitializedPropertyAccessException naming it, so the following throw null only
        // satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
        throw null;
    }
}
