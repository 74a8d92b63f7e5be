/*
 * Handles a Throwable passed to an RxJava Consumer for the shadowing player. It first calls
 * showLoading on the player's view. It then asks the player's error handler to show an error
 * dialog on the view's activity, passing a CompletionExitHandler built from the same player. Both
 * reads of the view go through the player's view field and throw if that field is unset.
 */
package app.training.play.presenter;

import android.app.Activity;
import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import kotlin.jvm.internal.Intrinsics;

public final class PlayErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ShadowingPlayer presenter;

    public PlayErrorConsumer(ShadowingPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ShadowingPlayer presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        VoiceTrainingView view = presenter.view;
        if (view != null) {
            view.showLoading();
            ErrorDialogs errorDialogs = presenter.getErrorHandler();
            ActivityContextProvider view2 = presenter.view;
            if (view2 != null) {
                Activity activity = view2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // The CompletionExitHandler is created anew for each error and is bound to this
                // player.
                errorDialogs.showErrorDialog(activity, throwable, new CompletionExitHandler(presenter));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
