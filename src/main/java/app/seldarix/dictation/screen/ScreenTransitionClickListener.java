/*
 * Click handler on the dictation start fragment that asks the presenter's screen transition to
 * show the retry dialog over the presenter's view. Both fields are read from the presenter at
 * click time, so the transition and the view must each be set before the click can succeed.
 */
package app.seldarix.dictation.screen;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start.DictationTrainingStartFragment;

public final class ScreenTransitionClickListener implements View.OnClickListener {
    public final DictationTrainingStartFragment fragment;

    public ScreenTransitionClickListener(DictationTrainingStartFragment trainingStartFragment) {
        fragment = trainingStartFragment;
    }

    @Override
    public final void onClick(View view) {
        DictationTrainingStartFragment fragment2 = this.fragment;
        int i = DictationTrainingStartFragment.STATE_NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
        DictationScreenPresenter presenter = fragment2.getPresenter();
        DictationScreenTransition screenTransition = presenter.screenTransition;
        // The transition is checked first; if it is missing the click throws before the view is
        // looked at.
        if (screenTransition == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        DictationScreenView dictationScreenView2 = presenter.view;
        if (dictationScreenView2 != null) {
            screenTransition.showRetryDialog(dictationScreenView2);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
