/*
 * Declares a one-method callback that receives an InputLearningTimeDialog instance as its only
 * argument.
 */
package app.ui.dratavia.inputlearningtime;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeDialog;

public interface InputLearningTimeCallback {
    void onLearningTimeSelected(InputLearningTimeDialog inputLearningTimeDialog);
}
