/*
 * On a click, fetches the start fragment's presenter and passes the presenter's view to attachView
 * on the presenter's listener. The listener is checked before the view, and whichever is missing
 * first raises UninitializedPropertyAccessException.
 */
package app.training.presenter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.sellfassesmentstart.MileZaTrainingSelfAssessmentStartFragment;

public final class SelfAssessmentStartClickListener implements View.OnClickListener {
    public final MileZaTrainingSelfAssessmentStartFragment fragment;

    public SelfAssessmentStartClickListener(MileZaTrainingSelfAssessmentStartFragment mileZaTrainingSelfAssessmentStartFragment) {
        this.fragment = mileZaTrainingSelfAssessmentStartFragment;
    }

    @Override
    public final void onClick(View view) {
        MileZaTrainingSelfAssessmentStartFragment fragment = this.fragment;
        int i = MileZaTrainingSelfAssessmentStartFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IconPresenter presenter = fragment.getPresenter();
        IconViewListener iconViewListener = presenter.listener;
        if (iconViewListener != null) {
            SelfAssessmentStartView curriculumIconView = presenter.view;
            if (curriculumIconView != null) {
                // Runs only when both presenter.listener and presenter.view are set.
                iconViewListener.attachView(curriculumIconView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            // Reached when presenter.listener is null; the exception reports the property name
            // "screenTransition".
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}
