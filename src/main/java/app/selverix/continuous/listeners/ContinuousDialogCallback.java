/*
 * Callback contract that hands a ContinuousLearningDaysDialog to an implementer through
 * onDialogAttached.
 */
package app.selverix.continuous.listeners;

import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog;

public interface ContinuousDialogCallback {
    void onDialogAttached(ContinuousLearningDaysDialog dialog);
}
