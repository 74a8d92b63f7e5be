/*
 * An RxJava Action that lowers a DrataViaDailyViewModel's loading flag by posting false to its
 * loading field whenever run is invoked.
 */
package app.dratavia.daily.model;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class DailyLoadingHideCallback implements Action {
    public final DrataViaDailyViewModel viewModel;

    public DailyLoadingHideCallback(DrataViaDailyViewModel drataViaDailyViewModel) {
        this.viewModel = drataViaDailyViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        // Fails with NullPointerException before posting if the stored view model is null.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loading.postValue(false);
    }
}
