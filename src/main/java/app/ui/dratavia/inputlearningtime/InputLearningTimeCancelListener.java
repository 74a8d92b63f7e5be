/*
 * Click handler that, on each click, asks the dialog for its view model and fires that view
 * model's dismissEvent, changing no other state.
 */
package app.ui.dratavia.inputlearningtime;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeDialog;

public final class InputLearningTimeCancelListener implements View.OnClickListener {
    public final InputLearningTimeDialog dialog;

    public InputLearningTimeCancelListener(InputLearningTimeDialog inputLearningTimeDialog) {
        this.dialog = inputLearningTimeDialog;
    }

    @Override
    public final void onClick(View view) {
        InputLearningTimeDialog inputLearningTimeDialog = this.dialog;
        int i = InputLearningTimeDialog.DEFAULT_INDEX;
        // Throws a Kotlin null-check exception at once if the listener was built with a null
        // dialog, before the view model is reached.
        Intrinsics.checkNotNullParameter(inputLearningTimeDialog, "this$0");
        inputLearningTimeDialog.getViewModel().dismissEvent.emit();
    }
}
