/*
 * Single-method callback that receives a weekly dates fragment.
 */
package app.dratavia.weekly.dates;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesFragment;

public interface WeeklyDatesFragmentListener {
    public void onWeeklyDatesFragmentAction(DrataViaWeeklyDatesFragment fragment);
}
