package app.home.navigation;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Shows a confirmation dialog for the error on the host activity of the presenter's view.
 */
public final class TopErrorConsumer implements Consumer {

    public final BottomNavigationPresenter fragment;

    public TopErrorConsumer(BottomNavigationPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final BottomNavigationPresenter fragment = this.fragment;
        Throwable th = (Throwable) obj;
        Intrinsics.e(fragment, "this$0");
        ErrorDialogs errorDialogs = fragment.errorHandler;
        ActivityContextProvider homeView = fragment.view;
        // If the view is not yet attached, this throws and the error dialog is never shown.
        if (homeView == null) {
            Intrinsics.l("view");
            throw null;
        }
        Activity activity = homeView.getHostActivity();
        Intrinsics.d(th, "it");
        errorDialogs.showConfirmDialog(activity, th, null);
    }
}
