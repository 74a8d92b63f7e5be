/*
 * An RxJava Action that clears the weekly dates view model's loading flag by posting false to it.
 * Together with WeeklyDatesSuccessListener, which posts true, it drives the same loading LiveData.
 */
package app.dratavia.weekly.dates;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyDatesCompleteListener implements Action {
    public final DrataViaWeeklyDatesViewModel viewModel;

    public WeeklyDatesCompleteListener(DrataViaWeeklyDatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        Boolean bool = Boolean.FALSE;
        // postValue rather than setValue lets this run on any thread; observers receive the value
        // later on the main thread.
        viewModel.loading.postValue(bool);
    }
}
