/*
 * On tap, passes the presenter's view and the training id from its descriptor to the screen
 * transition's onTrainingError. screenTransition, view and trainingDescriptor must all be set.
 * They are checked in that order, and the first unset one throws an
 * UninitializedPropertyAccessException naming it before any call is made.
 */
package app.tornezo.start.listeners;

import android.view.View;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.start.TorneZoTrainingStartFragment;

public final class TorneZoStartSwitchClickListener implements View.OnClickListener {

    public final TorneZoTrainingStartFragment fragment;

    public TorneZoStartSwitchClickListener(TorneZoTrainingStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TorneZoTrainingStartFragment fragment = this.fragment;
        int initialValue = TorneZoTrainingStartFragment.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        app.tornezo.start.listeners.TrainingScreenState presenter = fragment.getPresenter();
        app.tornezo.start.listeners.TrainingScreenTransition screenTransition =
                presenter.screenTransition;
        if (screenTransition == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        app.tornezo.start.listeners.TrainingView trainingView = presenter.view;
        if (trainingView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        TrainingDescriptorV2.Normal trainingDescriptor = presenter.trainingDescriptor;
        if (trainingDescriptor != null) {
            // The training id is read at tap time from whatever descriptor the presenter holds
            // then.
            screenTransition.onTrainingError(trainingView, trainingDescriptor.getTrainingId());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
            throw null;
        }
    }
}
