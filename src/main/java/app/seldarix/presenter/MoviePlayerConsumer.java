/*
 * Sets up playback once the Movie arrives. It builds a SimpleExoPlayer through the presenter's
 * VideoPlayerFactory, attaches a PlayerEventListener around presenter.progressDialog, sets the
 * volume, and hands the player to the view with the movie's playback speed. Its ExoPlayerPausable
 * wrapper goes into screenState and startTrainingController, where PlaybackSpeedAction later finds
 * it. Finally it reports a view event for the movie id and keeps that subscription in
 * compositeDisposable.
 */
package app.seldarix.presenter;

import com.google.android.exoplayer2.SimpleExoPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import app.media.PlaybackListener;
import app.video.player.PlayerEventListener;
import app.video.player.VideoPlayerFactory;
import app.movie.data.Movie;
import app.movie.data.MovieId;
import app.training.pause.ExoPlayerPausable;

import kotlin.jvm.internal.Intrinsics;

public final class MoviePlayerConsumer implements Consumer {
    public final SeldaRixPresenter presenter;

    public MoviePlayerConsumer(SeldaRixPresenter seldaRixPresenter) {
        this.presenter = seldaRixPresenter;
    }

    @Override
    public final void accept(Object obj) {
        SeldaRixPresenter presenter = this.presenter;
        Movie movie = (Movie) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        VideoPlayerFactory simpleExoPlayerFactory = presenter.getSimpleExoPlayerFactory();
        Intrinsics.checkExpressionValueIsNotNull(movie, "movie");
        SimpleExoPlayer simpleExoPlayer = simpleExoPlayerFactory.create(movie);
        ExoPlayerPausable trainingPausableSimpleExoPlayer = new ExoPlayerPausable(simpleExoPlayer);
        PlaybackListener movieSleepController = presenter.progressDialog;
        // A null progressDialog throws UninitializedPropertyAccessException naming
        // movieSleepController; the player built above is then never attached to the view.
        if (movieSleepController != null) {
            simpleExoPlayer.addListener(new PlayerEventListener(movieSleepController));
            // When muted, the volume is 0.0 whatever the stored level: muted with a stored volume
            // of 0.7 plays at 0.0, and unmuted plays at 0.7.
            float volume = 0.0f;
            if (!presenter.getMovieSound().isMuted()) {
                volume = presenter.getMovieSound().getVolume();
            }
            simpleExoPlayer.setVolume(volume);
            TrainingResultView view = presenter.view;
            if (view != null) {
                view.setPlayer(simpleExoPlayer);
                // view is read a second time and checked again; either read throws
                // UninitializedPropertyAccessException if the field is null.
                TrainingResultView view2 = presenter.view;
                if (view2 != null) {
                    view2.showTutorialMovie(movie.getPlaybackSpeed());
                    presenter.screenState.add(trainingPausableSimpleExoPlayer);
                    presenter.startTrainingController = trainingPausableSimpleExoPlayer;
                    MovieId movieId = movie.getId();
                    // subscribeBy takes the error handler first and the completion handler second,
                    // so IgnoreErrorAction handles errors and NoOpAction handles completion.
                    Disposable disposable = SubscribersKt.subscribeBy(presenter.movieLocalClient.sendMovieViewsEvent(movieId), IgnoreErrorAction.INSTANCE, NoOpAction.INSTANCE);
                    // adds the disposable to the composite disposable
                    Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.compositeDisposable, "compositeDisposable"); presenter.compositeDisposable.add(disposable);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("movieSleepController");
        throw null;
    }
}
