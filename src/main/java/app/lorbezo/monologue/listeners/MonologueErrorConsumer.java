package app.lorbezo.monologue.listeners;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import d1.n.c.j;

/**
 * On error, hides the view, then shows a confirm dialog whose response DismissClickListener
 * handles.
 */
public final class MonologueErrorConsumer implements b1.a.i.d.e<Throwable> {
    public final MonologueDialogPresenter presenter;

    @Override
    public void c(Throwable throwable) {
        MonologueDialogPresenter presenter2 = this.presenter;
        j.e(presenter2, "this$0");
        MonologueView view = presenter2.view;
        if (view != null) {
            // The view is hidden before the dialog is shown. Both steps need the presenter's view,
            // and the method throws if it is null at either read.
            view.hide();
            ErrorDialogs errorHandler = presenter2.errorHandler;
            ActivityContextProvider view2 = presenter2.view;
            if (view2 != null) {
                Activity activity2 = view2.getActivity2();
                j.d(throwable, "throwable");
                errorHandler.showConfirmDialog(activity2, throwable, new DismissClickListener(presenter2));
                return;
            }
            j.l("view");
            throw null;
        }
        j.l("view");
        throw null;
    }

    public MonologueErrorConsumer(MonologueDialogPresenter presenter) {
        this.presenter = presenter;
    }
}
