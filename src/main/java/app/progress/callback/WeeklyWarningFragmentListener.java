/*
 * A callback contract that receives a weekly unreported-warning fragment.
 */
package app.progress.callback;

import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningFragment;

public interface WeeklyWarningFragmentListener {
    void onWarningFragment(WeeklyUnreportedWarningFragment weeklyUnreportedWarningFragment);
}
