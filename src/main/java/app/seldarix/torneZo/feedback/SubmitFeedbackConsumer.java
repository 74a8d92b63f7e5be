/*
 * Turns a score feedback into the feedback screen. It dismisses progress, then, for a Normal
 * training descriptor, builds a feedback view model from the training's title and the score. It
 * hands that model and the descriptor to the presenter's screen transition. The training is
 * captured at construction, while the view, item descriptor and screen transition are read from
 * the presenter when the feedback arrives. Any of those still unset raises
 * UninitializedPropertyAccessException naming it.
 */
package app.seldarix.torneZo.feedback;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.study.feedback.ScoreFeedback;
import app.training.feedback.screen2.TrainingFeedbackFactory;
import app.training.document.model.DocumentTraining;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class SubmitFeedbackConsumer implements Consumer {

    public final TorneZoFeedbackPresenter presenter;
    /**
     * The training whose title labels the feedback; it comes in through the constructor rather
     * than from the presenter.
     */
    public final DocumentTraining playItemUseCase;

    @Override
    public final void accept(Object obj) throws Throwable {
        TorneZoFeedbackPresenter presenter = this.presenter;
        DocumentTraining documentTraining = this.playItemUseCase;
        ScoreFeedback scoreFeedback = (ScoreFeedback) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(documentTraining, "$playItemUseCase");
        FeedbackView feedbackView = presenter.view;
        if (feedbackView != null) {
            // Progress is dismissed before the descriptor check, so it is hidden in every branch,
            // including the one that throws.
            feedbackView.dismissProgress();
            TrainingItemDescriptor descriptor = presenter.trainingItemDescriptor;
            if (descriptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                throw null;
            }
            TrainingDescriptorV2 descriptor2 = descriptor.getTrainingDescriptor();
            // Only Normal descriptors lead to the feedback screen. Review throws
            // NotSupportedTorveRia. Any other subtype falls through with progress dismissed
            // and no transition.
            if (descriptor2 instanceof TrainingDescriptorV2.Normal) {
                ScreenTransitionHolder screenTransitionHolder = presenter.screenTransition;
                if (screenTransitionHolder != null) {
                    FeedbackView feedbackView2 = presenter.view;
                    if (feedbackView2 != null) {
                        // The instanceof check above makes this cast succeed.
                        TrainingDescriptorV2.Normal descriptor3 = (TrainingDescriptorV2.Normal) descriptor2;
                        String title = documentTraining.getTitle();
                        Intrinsics.checkNotNullExpressionValue(scoreFeedback, "trainingFeedback");
                        // The third argument to createFeedbackViewModel is false for every
                        // feedback built here.
                        screenTransitionHolder.showFeedback(feedbackView2, descriptor3, TrainingFeedbackFactory.createFeedbackViewModel(title, scoreFeedback, false));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            } else if (descriptor2 instanceof TrainingDescriptorV2.Review) {
                // The exception leaves accept, which declares throws Throwable, and goes to
                // whatever invoked this consumer.
                throw new SeldaRixModuleException.NotSupportedTorveRia();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public SubmitFeedbackConsumer(TorneZoFeedbackPresenter torneZoFeedbackPresenter, DocumentTraining documentTraining) {
        this.presenter = torneZoFeedbackPresenter;
        this.playItemUseCase = documentTraining;
    }
}
