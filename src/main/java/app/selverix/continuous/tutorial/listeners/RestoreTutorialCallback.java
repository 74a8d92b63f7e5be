/*
 * Callback contract through which an implementer receives a
 * ContinuousLearningDaysRestoreTutorialDialog in onTutorialAttached.
 */
package app.selverix.continuous.tutorial.listeners;

import jp.prideno.ecp.android.selverix.ui.continuous.tutorial.ContinuousLearningDaysRestoreTutorialDialog;

public interface RestoreTutorialCallback {
    void onTutorialAttached(ContinuousLearningDaysRestoreTutorialDialog dialog);
}
