/*
 * Runs after the pause commit chain succeeds. It resets the pause recorder's target, then either
 * opens the same training at its next item or moves to the result. The recorder and training are
 * captured when CommitPauseClickListener builds the chain. The presenter's training, view and
 * descriptor are read only when this runs.
 */
package app.seldarix.torneZo.feedback;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import app.training.pause.PauseDurationPausable;
import app.training.document.model.DocumentTraining;
import app.ui.handler.Stopwatch;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;

public final class ResetPauseAction implements Action {

    /**
     * The same recorder whose elapsed value was just committed.
     */
    public final PauseDurationPausable pauseRecorderHolder;
    public final DocumentTraining playItemUseCase;
    public final TorneZoFeedbackPresenter presenter;

    @Override
    public final void run() {
        PauseDurationPausable pausableTarget = this.pauseRecorderHolder;
        DocumentTraining documentTraining = this.playItemUseCase;
        TorneZoFeedbackPresenter torneZoFeedbackPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(pausableTarget, "$trainingPausablePauseDurationRecorder");
        Intrinsics.checkNotNullParameter(documentTraining, "$playItemUseCase");
        Intrinsics.checkNotNullParameter(torneZoFeedbackPresenter, "this$0");
        // The reset comes before either branch, so it happens whether the next screen is another
        // item or the result.
        pausableTarget.target.reset();
        // hasNextItem is asked of the captured training, but the next item id comes from the
        // presenter's field. When that field is null, the method returns with no transition at
        // all.
        if (documentTraining.hasNextItem()) {
            DocumentTraining documentTraining2 = torneZoFeedbackPresenter.playItemUseCase;
            if (documentTraining2 != null) {
                ScreenTransition screenTransitionHolder = torneZoFeedbackPresenter.screenTransition;
                if (screenTransitionHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }
                FeedbackView feedbackView = torneZoFeedbackPresenter.view;
                if (feedbackView != null) {
                    TrainingItemDescriptor trainingItemDescriptor = torneZoFeedbackPresenter.trainingItemDescriptor;
                    // Example: for a descriptor of item A in training T, where getNextItemId
                    // returns B, the copy points at T and B, and startTraining opens it on the
                    // same view.
                    if (trainingItemDescriptor != null) {
                        // Same training, next item.
                        screenTransitionHolder.startTraining(feedbackView, trainingItemDescriptor.copy(trainingItemDescriptor.getTrainingDescriptor(), documentTraining2.getNextItemId()));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("trainingItemDescriptor");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
            return;
        }
        // With no item left, control goes to the presenter's moveToResult instead of another
        // startTraining.
        torneZoFeedbackPresenter.moveToResult();
    }

    public ResetPauseAction(PauseDurationPausable pauseDurationPausable, DocumentTraining documentTraining, TorneZoFeedbackPresenter torneZoFeedbackPresenter) {
        this.pauseRecorderHolder = pauseDurationPausable;
        this.playItemUseCase = documentTraining;
        this.presenter = torneZoFeedbackPresenter;
    }
}
