/*
 * Selects Sunday in the shared page-selection view model when its view is clicked. Its body is the
 * same as the other day listeners here, apart from the DayOfWeek it passes.
 */
package app.dratavia.weekly.dates;

import android.view.View;

import java.time.DayOfWeek;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SundayClickListener implements View.OnClickListener {
    public final DrataViaWeeklyDatesFragment fragment;

    public SundayClickListener(DrataViaWeeklyDatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DrataViaWeeklyDatesFragment this$0 = this.fragment;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The view model comes from the fragment at click time, so it is whatever instance the
        // fragment returns when the tap happens.
        this$0.getSelectedPageViewModel().selectDay(DayOfWeek.SUNDAY);
    }
}
