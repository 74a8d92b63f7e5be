/*
 * Click handler that reports a curriculum change to the fragment's screenTransition listener,
 * passing the fragment and the curriculum ID of the view model's first item.
 */
package app.selverix.studyprogress.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressFragment;

public final class ScreenTransitionListener implements View.OnClickListener {
    public final /* synthetic */ StudyProgressFragment fragment;

    public ScreenTransitionListener(StudyProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StudyProgressFragment fragment = this.fragment;
        int i = StudyProgressFragment.ADD_ITEM_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ConditionSelectionListener conditionSelectionListener = fragment.screenTransition;
        // screenTransition must be assigned before the click; otherwise a Kotlin
        // UninitializedPropertyAccessException is thrown and nothing is reported.
        if (conditionSelectionListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        conditionSelectionListener.onCurriculumChanged(fragment, fragment.getViewModel().getFirstItem().getCurriculumId());
    }
}
