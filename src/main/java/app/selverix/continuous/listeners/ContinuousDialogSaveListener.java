/*
 * Click handler that hands the presenter's view to the presenter's listener and then dismisses
 * that view. Both presenter.listener and presenter.view must be set first; otherwise a Kotlin
 * UninitializedPropertyAccessException names the missing one, with listener checked before view.
 */
package app.selverix.continuous.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog;

public final class ContinuousDialogSaveListener implements View.OnClickListener {
    public final /* synthetic */ ContinuousLearningDaysDialog dialog;

    public ContinuousDialogSaveListener(ContinuousLearningDaysDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ContinuousLearningDaysDialog dialog = this.dialog;
        int i = ContinuousLearningDaysDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ContinuousLearningDaysPresenter presenter = dialog.getPresenter();
        ContinuousLearningDaysDialog.ContinuousLearningDaysDialogListener continuousLearningDaysDialogListener = presenter.listener;
        if (continuousLearningDaysDialogListener != null) {
            ContinuousLearningDaysView continuousLearningDaysView = presenter.view;
            if (continuousLearningDaysView != null) {
                // The listener receives the view before dismiss is called, so its callback runs
                // ahead of the dismissal.
                continuousLearningDaysDialogListener.onViewAttached(continuousLearningDaysView);
                // presenter.view is read again after the callback and rechecked, so the view
                // dismissed is whatever the presenter holds at that moment.
                ContinuousLearningDaysView continuousLearningDaysView2 = presenter.view;
                if (continuousLearningDaysView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                continuousLearningDaysView2.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }
}
