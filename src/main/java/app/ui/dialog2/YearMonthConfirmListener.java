/*
 * Dialog click listener that builds a date from the year and month chosen in the selector dialog's
 * view model and posts it as the selected-date event.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import java.time.LocalDate;

import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorDialog;
import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorViewModel;

public final class YearMonthConfirmListener implements DialogInterface.OnClickListener {
    public final YearMonthSelectorDialog dialog;

    public YearMonthConfirmListener(YearMonthSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(DialogInterface dialog, int i) {
        YearMonthSelectorDialog dialog_ = this.dialog;
        final YearMonthSelectorViewModel viewModel = dialog_.getViewModel();
        // missing year or month falls back to 1
        Integer year = viewModel.getYearLiveData().getValue();
        Integer month = viewModel.getMonthLiveData().getValue();
        // The day is fixed at 1, so a chosen month of 3 yields the first day of month 3 of the
        // chosen year. postValue delivers on the main thread asynchronously, and LocalDate.of
        // throws for a month outside 1 to 12.
        viewModel.getDateSelectedEvent().postValue(LocalDate.of(
                (year == null ? 1 : year),
                (month == null ? 1 : month),
                1));
    }
}
