/*
 * Error handler for an Rx chain: it takes the Throwable, gets the activity from the presenter's
 * view and passes both to the presenter's ErrorDialogs to show a confirmation dialog, with null as
 * the third argument.
 */
package app.home.navigation;

import android.app.Activity;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TopErrorConsumer implements Consumer {

    public final BottomNavigationPresenter fragment;

    public TopErrorConsumer(BottomNavigationPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object error) {
        final BottomNavigationPresenter fragment = this.fragment;
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ErrorDialogs errorDialogs = fragment.errorHandler;
        ActivityContextProvider homeView = fragment.view;
        // The view must be assigned before an error arrives, else
        // UninitializedPropertyAccessException is thrown and no dialog appears.
        if (homeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Activity activity = homeView.requireActivity();
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        errorDialogs.showConfirmDialog(activity, throwable, null);
    }
}
