/*
 * Holds one MoviePlayerPresenter reference, fixed at construction.
 */
package app.movie.player;

public final class PlayMovieViewModelHolder {
    public final MoviePlayerPresenter viewModel;

    public PlayMovieViewModelHolder(MoviePlayerPresenter moviePlayerPresenter) {
        this.viewModel = moviePlayerPresenter;
    }
}
