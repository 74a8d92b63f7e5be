package app.menu.drawer;

import b1.a.i.c.c;
import b1.a.i.d.e;
import d1.n.c.j;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

/**
 * Same as ShowLoadingConsumer. It marks loading TRUE once the subscription is received.
 */
public final class ShowLoadingConsumerC implements e {
    public final MenuDrawerViewModel viewModel;

    public ShowLoadingConsumerC(MenuDrawerViewModel menuDrawerViewModel) {
        this.viewModel = menuDrawerViewModel;
    }

    @Override
    public final void c(Object o) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        // A wrong argument type throws ClassCastException here before loading changes.
        c disposable = (c) o;
        j.e(baseLdViewModel, "this$0");
        baseLdViewModel.loading.j(Boolean.TRUE);
    }
}
