/*
 * On a click, opens the result screen for the current training. The start presenter's screen
 * transition gets the presenter's view and the id of its Normal training descriptor. Three
 * presenter properties must be set, checked in the order screenTransition, view and
 * trainingDescriptor, and the first one missing is named in an
 * UninitializedPropertyAccessException.
 */
package app.ui.mileza.start.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartFragment;

public final class StartTrainingClickListener implements View.OnClickListener {
    public final MileZaTrainingStartFragment fragment;

    public StartTrainingClickListener(MileZaTrainingStartFragment mileZaTrainingStartFragment) {
        this.fragment = mileZaTrainingStartFragment;
    }

    @Override
    public final void onClick(View view) {
        MileZaTrainingStartFragment fragment = this.fragment;
        int i = MileZaTrainingStartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TrainingStartPresenter presenter = fragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        if (screenTransition != null) {
            TrainingView trainingView = presenter.view;
            if (trainingView != null) {
                // The descriptor field is typed as Normal here, so the id is read without any
                // Review check.
                TrainingDescriptorV2.Normal normal = presenter.trainingDescriptor;
                if (normal != null) {
                    // Only the training id is passed on, not the whole descriptor.
                    screenTransition.showResult(trainingView, normal.getTrainingId());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}
