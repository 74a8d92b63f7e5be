/*
 * RxJava error callback that receives a Throwable and calls startPlayback on the presenter's view.
 * It then has the presenter's error handler show a confirm dialog for that throwable, anchored to
 * the view's activity and given a DismissDialogAction built from the same presenter. Both view
 * reads throw UninitializedPropertyAccessException when the view is unset.
 */
package app.monologue.ui;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadErrorConsumer implements Consumer {
    public final MonologuePresenter presenter;

    public LoadErrorConsumer(MonologuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        MonologuePresenter presenter = this.presenter;
        // Any value that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable) o;

        MonologueView view = presenter.view;
        if (view != null) {
            view.startPlayback();
            ErrorDialogs errorHandler = presenter.errorHandler;
            ActivityContextProvider view2 = presenter.view;
            if (view2 != null) {
                Activity activity = view2.requireActivity();
                errorHandler.showConfirmDialog(activity, throwable, new DismissDialogAction(presenter));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
