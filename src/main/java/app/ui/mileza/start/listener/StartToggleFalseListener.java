/*
 * On a click, calls startTraining(false) on the start fragment's presenter. It differs from
 * StartToggleTrueListener only in that argument.
 */
package app.ui.mileza.start.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartFragment;

public final class StartToggleFalseListener implements View.OnClickListener {
    public final MileZaTrainingStartFragment fragment;

    public StartToggleFalseListener(MileZaTrainingStartFragment mileZaTrainingStartFragment) {
        this.fragment = mileZaTrainingStartFragment;
    }

    @Override
    public final void onClick(View view) {
        MileZaTrainingStartFragment fragment = this.fragment;
        int i = MileZaTrainingStartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The presenter is fetched on each click, not cached in this listener.
        fragment.getPresenter().startTraining(false);
    }
}
