/*
 * Error consumer for the session-start chain: it resolves the activity from the presenter's view
 * and asks the presenter's error dialogs to show a confirm dialog, with an action built from the
 * same presenter.
 */
package app.review.result;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

public final class ReviewSessionErrorListener implements io.reactivex.rxjava3.functions.Consumer {
    public final ReviewResultPresenter presenter;

    public ReviewSessionErrorListener(ReviewResultPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ReviewResultPresenter presenter = this.presenter;
        // The Consumer is raw, so the element is cast; anything but a Throwable would fail with
        // ClassCastException.
        Throwable it = (Throwable) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        ErrorDialogs errorDialogs = presenter.errorHandler;
        ActivityContextProvider activityContextProvider = presenter.view;
        // view must still be set when the error arrives, or this callback itself throws.
        if (activityContextProvider == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Activity activity = activityContextProvider.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "throwable");
        errorDialogs.showConfirmDialog(activity, it, new ReviewResultDialogAction(presenter));
    }
}
