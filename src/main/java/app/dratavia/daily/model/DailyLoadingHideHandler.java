package app.dratavia.daily.model;

import b1.a.i.d.Action;
import d1.n.c.Intrinsics;
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

/**
 * Takes no input and only passes false to the view model's loading holder, the counterpart of the
 * show consumers.
 */
public final class DailyLoadingHideHandler implements Action {
    public final DrataViaDailyViewModel viewModel;

    public DailyLoadingHideHandler(DrataViaDailyViewModel drataViaDailyViewModel) {
        this.viewModel = drataViaDailyViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.e(viewModel, "this$0");
        viewModel.loading.j(false);
    }
}
