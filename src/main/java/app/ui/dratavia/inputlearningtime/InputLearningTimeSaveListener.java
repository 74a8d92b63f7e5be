/*
 * Click handler that checks the hours and minutes held by the dialog's view model and publishes
 * either an error or the chosen time. Hours pass through unchanged. The minutes value is a count
 * of steps, so it is multiplied by the view model's minute step before both are posted as a Pair
 * on timeSetEvent.
 */
package app.ui.dratavia.inputlearningtime;

import android.view.View;

import app.ui.observer.ScreenState;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeDialog;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeViewModel;
import jp.studysapurienglish.everyday.R;

public final class InputLearningTimeSaveListener implements View.OnClickListener {
    public final InputLearningTimeDialog dialog;

    public InputLearningTimeSaveListener(InputLearningTimeDialog inputLearningTimeDialog) {
        this.dialog = inputLearningTimeDialog;
    }

    @Override
    public final void onClick(View view) {
        InputLearningTimeDialog inputLearningTimeDialog = this.dialog;
        int i = InputLearningTimeDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inputLearningTimeDialog, "this$0");
        InputLearningTimeViewModel viewModel = inputLearningTimeDialog.getViewModel();
        // Both values must be set. A null hours or minutes value ends the click with
        // IllegalArgumentException, and no event is posted.
        Integer d = viewModel.hours.getValue();
        if (d != null) {
            int intValue = d.intValue();
            Integer d2 = viewModel.minutes.getValue();
            if (d2 != null) {
                int intValue2 = d2.intValue();
                // A selection of zero hours and zero minutes is rejected. An error-message state
                // carrying the invalid-time string resource goes to events, and timeSetEvent is
                // not posted.
                if (intValue == 0 && intValue2 == 0) {
                    viewModel.events.postValue(new ScreenState.ErrorMessageState(new ScreenState.ErrorMessage.StringResMessage(R.string.study_report_input__input_learning_time__invalid_time_error_toast)));
                    return;
                }
                // Example: with a minute step of 5, hours 1 and minutes value 3, this posts
                // Pair(1, 15).
                viewModel.timeSetEvent.postValue(new Pair<>(Integer.valueOf(intValue), Integer.valueOf(viewModel.getMinuteStep() * intValue2)));
                return;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
