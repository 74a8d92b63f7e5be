/*
 * Handles a tap on the action button of a blank-filling training item. It detaches itself from the
 * button, then asks the fragment's presenter to finish the item after a pause. It passes the
 * presenter a FinishItemRef wrapped around the presenter's view.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item;

import android.view.View;

import app.databinding.TimerRowBinding;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.SelriRaBlankTrainingItemFragment;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final SelriRaBlankTrainingItemFragment fragment;

    public ActionButtonClickListener(SelriRaBlankTrainingItemFragment selriRaBlankTrainingItemFragment) {
        this.fragment = selriRaBlankTrainingItemFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelriRaBlankTrainingItemFragment selriRaBlankTrainingItemFragment = this.fragment;
        SelriRaBlankTrainingItemFragment instance = SelriRaBlankTrainingItemFragment.INSTANCE;
        Intrinsics.checkNotNullParameter(selriRaBlankTrainingItemFragment, "this$0");
        TimerRowBinding timerRowBinding = selriRaBlankTrainingItemFragment.binding;
        if (timerRowBinding != null) {
            // The listener is cleared before anything else, so a second tap before the finish runs
            // is ignored and finishAfterPause is requested at most once per attachment.
            timerRowBinding.included.actionButton.setOnClickListener(null);
            SelriRaBlankResultPresenter presenter = selriRaBlankTrainingItemFragment.getPresenter();
            SelriRaBlankResultView selriRaBlankResultView = presenter.view;
            if (selriRaBlankResultView != null) {
                presenter.finishAfterPause(new FinishItemRef(selriRaBlankResultView));
            } else {
                // Reached only when the presenter's view has not been set yet; the helper throws
                // an exception naming view, so the trailing throw never runs.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            // Likewise, a tap before the fragment's binding is assigned fails here with an
            // exception naming binding, and the button keeps its listener.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
