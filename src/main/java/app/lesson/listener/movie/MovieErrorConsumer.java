/*
 * Handles a failure to load a movie: it hides the loading indicator on the player view, then shows
 * a message dialog built from the error__movie_invalid string, with a DialogTransitionAction made
 * from the same dependencies as the dialog's follow-up action. The error itself is never
 * inspected, so every failure gets the same dialog. The view field must be set beforehand;
 * otherwise an UninitializedPropertyAccessException is thrown and no dialog appears.
 */
package app.lesson.listener.movie;

import jp.studysapurienglish.everyday.R;

import app.flavor.ErrorDialogs;
import app.ui.base2.ActivityContextProvider;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MovieErrorConsumer implements Consumer {
    public final MoviePlayerDependencies viewModel;

    public MovieErrorConsumer(MoviePlayerDependencies moviePlayerDependencies) {
        this.viewModel = moviePlayerDependencies;
    }

    @Override
    public final void accept(Object obj) {
        MoviePlayerDependencies moviePlayerDependencies = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(moviePlayerDependencies, "this$0");
        PlayerView playerView = moviePlayerDependencies.view;
        if (playerView != null) {
            // The indicator is hidden first so it is not left spinning behind the dialog.
            playerView.hideLoading();
            ErrorDialogs errorDialogs = moviePlayerDependencies.errorHandler;
            // The view field is assigned to an ActivityContextProvider variable without a cast, so
            // PlayerView is an ActivityContextProvider and supplies the activity the dialog is
            // shown in.
            ActivityContextProvider activityContextProvider = moviePlayerDependencies.view;
            if (activityContextProvider != null) {
                errorDialogs.showMessageDialog(activityContextProvider.requireActivity(), R.string.error__movie_invalid, new DialogTransitionAction(moviePlayerDependencies));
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
