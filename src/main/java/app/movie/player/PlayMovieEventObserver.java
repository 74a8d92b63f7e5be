package app.movie.player;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the presenter's loading indicator each time c receives a value.
 */
public final class PlayMovieEventObserver implements b1.a.i.d.e {
    public final MoviePlayerPresenter presenter;

    public PlayMovieEventObserver(MoviePlayerPresenter moviePlayerPresenter) {
        this.presenter = moviePlayerPresenter;
    }

    @Override
    public final void c(Object obj) {
        MoviePlayerPresenter moviePlayerPresenter = this.presenter;
        // Any argument that is not a b1.a.i.c.c makes this cast throw.
        b1.a.i.c.c subscription = (b1.a.i.c.c) obj;
        Intrinsics.e(moviePlayerPresenter, "this$0");
        moviePlayerPresenter.getView().showLoading();
    }
}
