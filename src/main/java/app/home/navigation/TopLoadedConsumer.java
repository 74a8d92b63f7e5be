package app.home.navigation;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Subscription callback that asks the view to refresh its data. The Disposable is unused, and a
 * null view throws.
 */
public final class TopLoadedConsumer implements Consumer {

    public final BottomNavigationPresenter fragment;

    public TopLoadedConsumer(BottomNavigationPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final BottomNavigationPresenter fragment = this.fragment;
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(fragment, "this$0");
        HomeView homeView = fragment.view;
        if (homeView != null) {
            homeView.refreshData();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
