/*
 * On a click, calls startTraining(true) on the start fragment's presenter.
 * StartToggleFalseListener does the same with false.
 */
package app.ui.mileza.start.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartFragment;

public final class StartToggleTrueListener implements View.OnClickListener {
    public final MileZaTrainingStartFragment fragment;

    public StartToggleTrueListener(MileZaTrainingStartFragment mileZaTrainingStartFragment) {
        this.fragment = mileZaTrainingStartFragment;
    }

    @Override
    public final void onClick(View view) {
        MileZaTrainingStartFragment fragment = this.fragment;
        int i = MileZaTrainingStartFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Because getPresenter() is called per click, whichever presenter the fragment returns at
        // that moment is used.
        fragment.getPresenter().startTraining(true);
    }
}
