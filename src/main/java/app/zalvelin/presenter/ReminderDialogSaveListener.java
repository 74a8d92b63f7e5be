/*
 * On click, reads two values from the presenter's view and uses them as hours and minutes. A
 * duration where both are zero is rejected with a toast. Any other duration is turned into seconds
 * and handed back to the view through setLearningSeconds. Every read of the view checks that it is
 * set and throws UninitializedPropertyAccessException if not.
 */
package app.zalvelin.presenter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

import jp.prideno.ecp.android.zalvelin.ui.zalveLin.dialog.CustomizeZalveLinDialog;
import jp.studysapurienglish.everyday.R;

public final class ReminderDialogSaveListener implements View.OnClickListener {
    public final CustomizeZalveLinDialog dialog;

    public ReminderDialogSaveListener(CustomizeZalveLinDialog customizeZalveLinDialog) {
        this.dialog = customizeZalveLinDialog;
    }

    @Override
    public final void onClick(View view) {
        CustomizeZalveLinDialog customizeZalveLinDialog = this.dialog;
        int defaultValue = CustomizeZalveLinDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(customizeZalveLinDialog, "this$0");
        ZalveLinPresenter presenter = customizeZalveLinDialog.getPresenter();
        ZalveLinDialog zalveLinDialog = presenter.view;
        if (zalveLinDialog != null) {
            // Used below as a whole number of hours.
            int unitIndex = zalveLinDialog.getUnitIndex();
            ZalveLinDialog zalveLinDialog2 = presenter.view;
            if (zalveLinDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // Used below as minutes; the view is read again rather than reusing the earlier
            // reference.
            int planCount = zalveLinDialog2.getPlanCount();
            // A duration of zero is rejected
            if (unitIndex == 0 && planCount == 0) {
                // Only a duration with both values zero is rejected; 0 hours with 15 minutes, or 1
                // hour with 0 minutes, both pass.
                ErrorDialogs errorDialogs = presenter.errorHandler;
                ActivityContextProvider contextProvider = presenter.view;
                if (contextProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Shows the error toast and returns without calling setLearningSeconds, so the
                // earlier learning time is kept.
                errorDialogs.showToast(contextProvider.requireContext(), R.string.learning_plan_dialog__invalid_time_error_toast);
                return;
            }
            // For example, unitIndex 2 and planCount 15 give 2 hours 15 minutes, which is 7200 +
            // 900 = 8100 seconds.
            long seconds = Duration.ofHours((long) unitIndex).plusMinutes((long) planCount).getSeconds();
            ZalveLinDialog zalveLinDialog3 = presenter.view;
            if (zalveLinDialog3 != null) {
                zalveLinDialog3.setLearningSeconds(seconds);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
