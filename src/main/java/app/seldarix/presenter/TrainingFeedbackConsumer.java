/*
 * Moves to the feedback screen once a ScoreFeedback arrives. It shows loading on the view, then
 * asks the presenter's screenTransition to show feedback that TrainingFeedbackFactory builds from
 * the item title and the score. The descriptor and item descriptor are captured at construction,
 * while view and screenTransition are read from the presenter at call time.
 */
package app.seldarix.presenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.course.lesson.item.ItemDescriptor;
import app.study.feedback.ScoreFeedback;
import app.training.feedback.screen2.TrainingFeedbackFactory;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingFeedbackConsumer implements Consumer {
    public final SeldaRixPresenter presenter;
    public final TrainingDescriptorV2 descriptor;
    public final ItemDescriptor playTrainingUseCase;

    @Override
    public final void accept(Object obj) {
        SeldaRixPresenter presenter = this.presenter;
        TrainingDescriptorV2 descriptor = this.descriptor;
        ItemDescriptor playTrainingUseCase = this.playTrainingUseCase;
        ScoreFeedback trainingFeedback = (ScoreFeedback) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        Intrinsics.checkParameterIsNotNull(descriptor, "$descriptor");
        Intrinsics.checkParameterIsNotNull(playTrainingUseCase, "$playTrainingUseCase");
        TrainingResultView trainingResultView = presenter.view;
        // Each of the view, screenTransition and second view reads throws
        // UninitializedPropertyAccessException when null; a null found after showLoading leaves
        // the loading state shown.
        if (trainingResultView != null) {
            trainingResultView.showLoading();
            TrainingResultScreenTransition trainingResultScreenTransition = presenter.screenTransition;
            if (trainingResultScreenTransition != null) {
                TrainingResultView trainingResultView2 = presenter.view;
                if (trainingResultView2 != null) {
                    // The descriptor must be a TrainingDescriptorV2.Normal; any other subtype
                    // throws ClassCastException here, also after loading is shown.
                    TrainingDescriptorV2.Normal normal = (TrainingDescriptorV2.Normal) descriptor;
                    String title = playTrainingUseCase.getTitle();
                    Intrinsics.checkExpressionValueIsNotNull(trainingFeedback, "trainingFeedback");
                    // The third argument to createFeedbackViewModel is always false on this path.
                    trainingResultScreenTransition.showFeedback(trainingResultView2, normal, TrainingFeedbackFactory.createFeedbackViewModel(title, trainingFeedback, false));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
    public TrainingFeedbackConsumer(SeldaRixPresenter seldaRixPresenter, TrainingDescriptorV2 trainingDescriptorV2, ItemDescriptor itemDescriptor) {
        this.presenter = seldaRixPresenter;
        this.descriptor = trainingDescriptorV2;
        this.playTrainingUseCase = itemDescriptor;
    }
}
