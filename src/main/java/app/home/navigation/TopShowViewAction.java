package app.home.navigation;

import b1.a.i.d.Action;

import d1.n.c.Intrinsics;

/**
 * Action that dismisses the view's dialog. It throws if the presenter has no view.
 */
public final class TopShowViewAction implements Action {

    public final BottomNavigationPresenter fragment;

    public TopShowViewAction(BottomNavigationPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final BottomNavigationPresenter fragment = this.fragment;
        Intrinsics.e(fragment, "this$0");

        HomeView homeView = fragment.view;
        if (homeView != null) {
            homeView.dismissDialog();
        } else {
            Intrinsics.l("view");
            throw null;
        }
    }
}
