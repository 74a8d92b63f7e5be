package app.menu.drawer;

import b1.a.i.c.c;
import b1.a.i.d.e;
import d1.n.c.j;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

/**
 * Same as ShowLoadingConsumer. It sets loading to TRUE when its subscription starts.
 */
public final class ShowLoadingConsumerB implements e {
    public final MenuDrawerViewModel viewModel;

    public ShowLoadingConsumerB(MenuDrawerViewModel menuDrawerViewModel) {
        this.viewModel = menuDrawerViewModel;
    }

    @Override
    public final void c(Object o) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        // Anything other than a c throws ClassCastException here, and loading stays unchanged.
        c disposable = (c) o;
        j.e(baseLdViewModel, "this$0");
        baseLdViewModel.loading.j(Boolean.TRUE);
    }
}
