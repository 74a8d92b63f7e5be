/*
 * Click handler for the start screen that asks the presenter's screen transition to finish the
 * screen, passing the presenter's view. Both presenter fields are read on every click, so they
 * only need to be set before the first click, not when the listener is built.
 */
package multipleQuestion.startListeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.start.MultipleQuestionTorveRiaStartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueClickListener implements View.OnClickListener {

    public final MultipleQuestionTorveRiaStartFragment fragment;

    public ContinueClickListener(MultipleQuestionTorveRiaStartFragment multipleQuestionTorveRiaStartFragment) {
        this.fragment = multipleQuestionTorveRiaStartFragment;
    }

    @Override
    public final void onClick(View view) {
        MultipleQuestionTorveRiaStartFragment multipleQuestionTorveRiaStartFragment = this.fragment;
        int i = MultipleQuestionTorveRiaStartFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(multipleQuestionTorveRiaStartFragment, "this$0");
        TorveRiaPresenter presenter = multipleQuestionTorveRiaStartFragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // The transition is checked before the view. When both are missing, the exception names
        // the transition.
        if (screenTransition != null) {
            TorveRiaView torveRiaView = presenter.view;
            if (torveRiaView != null) {
                // finishScreen receives the presenter's view, not the fragment itself.
                screenTransition.finishScreen(torveRiaView);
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
