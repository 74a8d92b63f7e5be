/*
 * Rx Action that, when run, asks the BottomNavigationPresenter's view to dismiss its dialog.
 */
package app.home.navigation;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class TopShowViewAction implements Action {

    public final BottomNavigationPresenter fragment;

    public TopShowViewAction(BottomNavigationPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final BottomNavigationPresenter fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        HomeView homeView = fragment.view;
        // dismissDialog is called only for an assigned view; an unassigned one throws
        // UninitializedPropertyAccessException, so this must not run before the view is set.
        if (homeView != null) {
            homeView.dismissDialog();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
