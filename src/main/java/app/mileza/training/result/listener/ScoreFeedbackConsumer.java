/*
 * Handles a ScoreFeedback result. It resets the pause duration recorder, then, for a Normal
 * training descriptor, opens the training result screen with a feedback view model built from the
 * item's title and the score. The presenter supplies both the descriptor and the screen
 * transition, and the item descriptor is fixed at construction. Every failure, including unset
 * presenter properties, leaves accept through rethrow.
 */
package app.mileza.training.result.listener;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.SelfAssessmentListener;

import app.study.feedback.ScoreFeedback;
import app.training.feedback.screen2.TrainingFeedbackFactory;
import app.training.pause.PauseDurationPausable;
import app.course.lesson.item.ItemDescriptor;
import app.ui.handler.Stopwatch;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreFeedbackConsumer implements Consumer {
    /**
     * Supplies the pause duration recorder that is reset on every score, before the descriptor is
     * looked at.
     */
    public final PauseDurationPausable lessonRecorder;
    public final TorneZoView presenter;
    public final ItemDescriptor playUseCase;

    public ScoreFeedbackConsumer(PauseDurationPausable trainingPausable, TorneZoView selfAssessmentPresenter, ItemDescriptor itemDescriptor) {
        this.lessonRecorder = trainingPausable;
        this.presenter = selfAssessmentPresenter;
        this.playUseCase = itemDescriptor;
    }

    @Override
    public final void accept(Object obj) {
        try {
            PauseDurationPausable lessonRecorder = this.lessonRecorder;
            TorneZoView presenter = this.presenter;
            ItemDescriptor playUseCase = this.playUseCase;
            // The cast expects ScoreFeedback elements; the null check on the value comes later and
            // only on the Normal path.
            ScoreFeedback scoreFeedback = (ScoreFeedback) obj;
            Intrinsics.checkNotNullParameter(lessonRecorder, "$trainingPausablePauseDurationRecorder");
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            Intrinsics.checkNotNullParameter(playUseCase, "$playUseCase");
            // Runs for every descriptor type, Review included, so the recorder is reset even when
            // the Review branch then throws.
            lessonRecorder.getPauseDurationRecorder().reset();
            TrainingDescriptorV2 trainingDescriptor = presenter.trainingDescriptor;
            if (trainingDescriptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
                throw null;
            }
            // Normal trainings get feedback built from the item id and the score. Review throws
            // NotSupportedTorveRia, and any other descriptor subtype does nothing.
            if (trainingDescriptor instanceof TrainingDescriptorV2.Normal) {
                SelfAssessmentListener screenTransition = presenter.screenTransition;
                if (screenTransition == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }
                TrainingDescriptorV2.Normal normal = (TrainingDescriptorV2.Normal) trainingDescriptor;
                // The title of the item descriptor is what is passed as the id.
                String id = playUseCase.getTitle();
                Intrinsics.checkNotNullExpressionValue(scoreFeedback, "scoreFeedback");
                // The third argument to createFeedbackViewModel is fixed at true on this path.
                screenTransition.openTrainingResult(normal, TrainingFeedbackFactory.createFeedbackViewModel(id, scoreFeedback, true));
            } else if (trainingDescriptor instanceof TrainingDescriptorV2.Review) {
                throw new SeldaRixModuleException.NotSupportedTorveRia();
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves unchanged instead of wrapped, so callers see
            // NotSupportedTorveRia itself.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as is; the
        // RuntimeException return type only lets the caller write throw rethrow(...), which
        // satisfies the compiler.
        throw (T) thrown;
    }
}
