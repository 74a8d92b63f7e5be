/*
 * Turns a ScoreFeedback passed to an RxJava Consumer into a feedback screen for the
 * self-assessment presenter. It first resets the pause stopwatch if one exists, then branches on
 * the presenter's training descriptor. A Normal descriptor leads to showFeedback on the screen
 * transition, with a feedback view model built from the item title and the score. A Review
 * descriptor throws instead. Every throwable raised inside is rethrown unchanged through
 * sneakyThrow, so checked exceptions leave accept without being wrapped.
 */
package app.training.play.presenter.playback;

import app.course.lesson.item.ItemDescriptor;
import app.study.feedback.ScoreFeedback;
import app.training.feedback.screen2.TrainingFeedbackFactory;
import app.training.pause.PausableTarget;
import app.ui.handler.Stopwatch;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class ScoreFeedbackConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ShadowingSelfAssessmentPresenter presenter;
    public final ItemDescriptor playUseCase;

    public ScoreFeedbackConsumer(ShadowingSelfAssessmentPresenter shadowingSelfAssessmentPresenter, ItemDescriptor itemDescriptor) {
        this.presenter = shadowingSelfAssessmentPresenter;
        this.playUseCase = itemDescriptor;
    }

    @Override
    public final void accept(Object obj) {
        try {
            ShadowingSelfAssessmentPresenter shadowingSelfAssessmentPresenter = this.presenter;
            ItemDescriptor itemDescriptor = this.playUseCase;
            ScoreFeedback scoreFeedback = (ScoreFeedback) obj;
            Intrinsics.checkNotNullParameter(shadowingSelfAssessmentPresenter, "this$0");
            Intrinsics.checkNotNullParameter(itemDescriptor, "$playUseCase");
            // A missing pausableTarget or a null stopwatch is allowed here and simply skips the
            // reset.
            PausableTarget pausableTarget = shadowingSelfAssessmentPresenter.pausableTarget;
            if (pausableTarget != null) {
                Stopwatch stopwatch = (Stopwatch) pausableTarget.target;
                if (stopwatch != null) {
                    stopwatch.reset();
                }
            }
            TrainingDescriptorV2 trainingDescriptorV2 = shadowingSelfAssessmentPresenter.trainingDescriptor;
            if (trainingDescriptorV2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
                throw null;
            }
            // A descriptor that is neither Normal nor Review matches neither branch, and accept
            // returns without showing anything.
            if (trainingDescriptorV2 instanceof TrainingDescriptorV2.Normal) {
                ScreenTransition screenTransition = shadowingSelfAssessmentPresenter.screenTransition;
                if (screenTransition != null) {
                    TrainingDescriptorV2.Normal normal = (TrainingDescriptorV2.Normal) trainingDescriptorV2;
                    String title = itemDescriptor.getTitle();
                    Intrinsics.checkNotNullExpressionValue(scoreFeedback, "scoreFeedback");
                    // This consumer always passes true as the third argument to
                    // createFeedbackViewModel.
                    screenTransition.showFeedback(normal, TrainingFeedbackFactory.createFeedbackViewModel(title, scoreFeedback, true));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            } else if (trainingDescriptorV2 instanceof TrainingDescriptorV2.Review) {
                // Review trainings are rejected with this exception, which reaches the catch below
                // and is rethrown as is.
                throw new SeldaRixModuleException.NotSupportedTorveRia();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, and the leading throw lets accept end here
            // without a declared exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause at the
        // call site, and the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
