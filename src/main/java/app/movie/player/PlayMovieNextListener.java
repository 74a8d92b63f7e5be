/*
 * Click handler for the movie screen that hands the presenter's view to the presenter's screen
 * transition for navigation.
 */
package app.movie.player;

import android.view.View;

import jp.prideno.ecp.android.ui.coaching.movie.PlayMovieFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayMovieNextListener implements View.OnClickListener {
    public final PlayMovieFragment fragment;

    public PlayMovieNextListener(PlayMovieFragment playMovieFragment) {
        this.fragment = playMovieFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayMovieFragment playMovieFragment = this.fragment;
        int typeId = PlayMovieFragment.typeId;
        Intrinsics.checkNotNullParameter(playMovieFragment, "this$0");
        MoviePlayerPresenter presenter = playMovieFragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        // The screen transition is a late-set property. Clicking before it is assigned throws
        // UninitializedPropertyAccessException, and navigation does not happen.
        if (screenTransition != null) {
            screenTransition.navigate(presenter.getView());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}
