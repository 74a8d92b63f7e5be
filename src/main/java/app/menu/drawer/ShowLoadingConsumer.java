package app.menu.drawer;

import b1.a.i.c.c;
import b1.a.i.d.e;
import d1.n.c.j;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

/**
 * Subscribe-time callback that sets the view model's loading flag to TRUE.
 */
public final class ShowLoadingConsumer implements e {
    public final MenuDrawerViewModel viewModel;

    public ShowLoadingConsumer(MenuDrawerViewModel menuDrawerViewModel) {
        this.viewModel = menuDrawerViewModel;
    }

    @Override
    public final void c(Object o) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        // An argument that is not a c throws ClassCastException here, before loading is set.
        c disposable = (c) o;
        j.e(baseLdViewModel, "this$0");
        baseLdViewModel.loading.j(Boolean.TRUE);
    }
}
