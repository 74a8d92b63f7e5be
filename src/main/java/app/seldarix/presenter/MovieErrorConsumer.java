/*
 * Error handler for the movie load started in MovieLoadAction: it does not use the throwable's
 * content and shows a fixed message dialog, error__movie_invalid, with a RetryDialogAction for the
 * same presenter.
 */
package app.seldarix.presenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

import jp.studysapurienglish.everyday.R;

import kotlin.jvm.internal.Intrinsics;

public final class MovieErrorConsumer implements Consumer {
    public final SeldaRixPresenter presenter;

    public MovieErrorConsumer(SeldaRixPresenter seldaRixPresenter) {
        this.presenter = seldaRixPresenter;
    }

    @Override
    public final void accept(Object obj) {
        SeldaRixPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        ErrorDialogs errorHandler = presenter.getErrorHandler();
        ActivityContextProvider view = presenter.view;
        // When the presenter has no view yet, this throws UninitializedPropertyAccessException for
        // view, so no dialog is shown in that case.
        if (view != null) {
            errorHandler.showMessageDialog(view.requireActivity(), R.string.error__movie_invalid, RetryDialogActionKt.RetryDialogAction(presenter));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
