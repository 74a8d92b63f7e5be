package app.seldarix.presenter;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a failure by calling hideLoading and then showing an error dialog. Dismissing the dialog
 * runs DismissDialogAction.
 */
public final class NetworkErrorConsumer implements Consumer {
    public final SeldaRixPresenter presenter;

    public NetworkErrorConsumer(SeldaRixPresenter seldaRixPresenter) {
        this.presenter = seldaRixPresenter;
    }

    @Override
    public final void accept(Object obj) {
        SeldaRixPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        TrainingResultView view = presenter.view;
        if (view != null) {
            // hideLoading runs before the dialog. The same view field is then read again as an
            // activity provider and must still be set.
            view.hideLoading();
            ErrorDialogs errorHandler = presenter.getErrorHandler();
            ActivityContextProvider view2 = presenter.view;
            if (view2 != null) {
                Activity activity = view2.getActivity();
                Intrinsics.checkExpressionValueIsNotNull(throwable, "throwable");
                errorHandler.showErrorDialog(activity, throwable, new DismissDialogAction(presenter));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
