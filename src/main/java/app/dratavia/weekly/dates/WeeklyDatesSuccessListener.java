/*
 * An RxJava Consumer that posts true to the weekly dates view model's loading flag each time it
 * accepts a value, ignoring the value itself.
 */
package app.dratavia.weekly.dates;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyDatesSuccessListener implements Consumer {
    public final DrataViaWeeklyDatesViewModel viewModel;

    public WeeklyDatesSuccessListener(DrataViaWeeklyDatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        BaseLdViewModel viewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        Boolean bool = Boolean.TRUE;
        // LiveData delivers a posted value later on the main thread; if false and true are both
        // posted before that delivery, observers see only the most recent one.
        viewModel.loading.postValue(bool);
    }
}
