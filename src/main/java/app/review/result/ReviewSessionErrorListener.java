package app.review.result;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

/**
 * Failure handler that shows a confirm dialog for the throwable on the view's activity, with a
 * ReviewErrorDialogListener for the same presenter.
 */
public final class ReviewSessionErrorListener implements b1.a.i.d.e {
    public final ReviewResultPresenter presenter;

    public ReviewSessionErrorListener(ReviewResultPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void c(Object o) {
        ReviewResultPresenter presenter = this.presenter;
        Throwable it = (Throwable) o;
        d1.n.c.j.e(presenter, "this$0");
        ErrorDialogs errorDialogs = presenter.errorHandler;
        // A null view throws before any dialog is shown.
        ActivityContextProvider activityContextProvider = presenter.view;
        if (activityContextProvider == null) {
            d1.n.c.j.l("view");
            throw null;
        }
        Activity activity = activityContextProvider.getActivity2();
        d1.n.c.j.d(it, "throwable");
        errorDialogs.showConfirmDialog(activity, it, new ReviewErrorDialogListener(presenter));
    }
}
