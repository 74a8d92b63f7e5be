/*
 * On a click, detaches the submit button's click listener and asks the fragment's presenter to
 * close. It fails with UninitializedPropertyAccessException naming "binding" if the fragment's
 * binding has not been set.
 */
package app.mileza.training.result.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.RecyclerBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentFragment;

public final class SelfAssessmentCloseListener implements View.OnClickListener {
    public final MileZaTrainingSelfAssessmentFragment fragment;

    public SelfAssessmentCloseListener(MileZaTrainingSelfAssessmentFragment mileZaTrainingSelfAssessmentFragment) {
        this.fragment = mileZaTrainingSelfAssessmentFragment;
    }

    @Override
    public final void onClick(View view) {
        MileZaTrainingSelfAssessmentFragment fragment = this.fragment;
        int i = MileZaTrainingSelfAssessmentFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerBinding binding = fragment.binding;
        if (binding != null) {
            // Cleared before close() so that later taps on the submit button no longer reach its
            // previous listener.
            binding.submitButton.setOnClickListener(null);
            fragment.getPresenter().close();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
