package app.menu.drawer;

import b1.a.i.d.a;
import d1.n.c.j;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

/**
 * Same as HideLoadingRunnable. It clears loading when the operation it is attached to finishes.
 */
public final class HideLoadingRunnableB implements a {
    public final MenuDrawerViewModel viewModel;

    public HideLoadingRunnableB(MenuDrawerViewModel menuDrawerViewModel) {
        this.viewModel = menuDrawerViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        j.e(baseLdViewModel, "this$0");
        baseLdViewModel.loading.j(Boolean.FALSE);
    }
}
