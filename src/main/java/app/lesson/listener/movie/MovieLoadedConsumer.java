/*
 * Sets up playback once a Movie has loaded. It builds an ExoPlayer for the movie with the factory,
 * forwards player events to the media sleep controller, applies the mute or volume setting,
 * attaches the player to the view, and binds a pausable wrapper so playback can be paused from
 * elsewhere. It then hides the loading indicator and sends a movie-views event, ignoring both its
 * completion and its failure, and hands that subscription to ViewHelpers.bindCallback together
 * with compositeDisposable. The fields mediaSleepController, view and movieReferenceId must all be
 * set before a movie arrives; if any one is missing, an UninitializedPropertyAccessException is
 * thrown at that step.
 */
package app.lesson.listener.movie;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.media.PlaybackListener;
import app.movie.data.Movie;
import app.movie.data.MovieId;
import app.training.pause.ExoPlayerPausable;
import app.video.player.PlayerEventListener;
import app.video.player.VideoPlayerFactory;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MovieLoadedConsumer implements Consumer {
    public final MoviePlayerDependencies viewModel;

    public MovieLoadedConsumer(MoviePlayerDependencies moviePlayerDependencies) {
        this.viewModel = moviePlayerDependencies;
    }

    @Override
    public final void accept(Object obj) {
        MoviePlayerDependencies moviePlayerDependencies = this.viewModel;
        Movie movie = (Movie) obj;
        Intrinsics.checkNotNullParameter(moviePlayerDependencies, "this$0");
        VideoPlayerFactory videoPlayerFactory = moviePlayerDependencies.simpleExoPlayerFactory;
        Intrinsics.checkNotNullExpressionValue(movie, "movie");
        SimpleExoPlayer player = videoPlayerFactory.create(movie);
        // The wrapper holds the same player instance that is later attached to the view, so
        // pausing through it pauses the movie on screen.
        ExoPlayerPausable exoPlayerPausable = new ExoPlayerPausable(player);
        PlaybackListener playbackListener = moviePlayerDependencies.mediaSleepController;
        if (playbackListener != null) {
            player.addListener(new PlayerEventListener(playbackListener));
            // Muting forces the volume to 0.0; otherwise the stored volume is used, e.g. unmuted
            // with volume 0.5 plays at 0.5.
            player.setVolume(moviePlayerDependencies.movieSound.isMuted() ? 0.0f : moviePlayerDependencies.movieSound.getVolume());
            PlayerView playerView = moviePlayerDependencies.view;
            if (playerView != null) {
                playerView.setPlayer(player);
                // The wrapper is both bound to playbackBinder and kept in the pausable field, and
                // only after the view already holds the player.
                moviePlayerDependencies.playbackBinder.bind(exoPlayerPausable);
                moviePlayerDependencies.pausable = exoPlayerPausable;
                PlayerView playerView2 = moviePlayerDependencies.view;
                if (playerView2 != null) {
                    playerView2.hideLoading();
                    MovieId movieId = moviePlayerDependencies.movieReferenceId;
                    if (movieId != null) {
                        // The views event is sent only after playback setup has succeeded, and its
                        // two callbacks do nothing, so the result never changes the UI.
                        Disposable disposable = moviePlayerDependencies.movieLocalClient.sendMovieViewsEvent(movieId).subscribe(EmptyAction.instance, IgnoreErrorConsumer.instance);
                        Intrinsics.checkNotNullExpressionValue(disposable, "movieLocalClient.sendMovieViewsEvent(movieReferenceId)\n            .subscribe({\n                //何もしない\n            }, { _ ->\n                //失敗しても何もしない\n            })");
                        // The subscription is registered the same way PlaybackSpeedListener
                        // registers its own, through bindCallback with the presenter's
                        // compositeDisposable.
                        ViewHelpers.bindCallback(disposable, "$this$addTo", moviePlayerDependencies.compositeDisposable, "compositeDisposable", disposable);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("movieReferenceId");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaSleepController");
        throw null;
    }
}
