/*
 * Starts a lecture item's media and timing. run() subscribes to the movie lookup for the view
 * model's movieReferenceId on the presenter's uiScheduler, sending the loaded Movie to
 * MoviePlayerConsumer and any failure to MovieErrorConsumer, and then starts a stopwatch. The
 * stopwatch's StopWatchPausable wrapper is stored both in screenState and in
 * trainingItemController, which PauseClickListener later reads and casts back to StopwatchState.
 */
package app.seldarix.presenter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import app.ui.handler.StopwatchState;
import app.movie.data.MovieId;
import app.training.pause.StopWatchPausable;

import kotlin.jvm.internal.Intrinsics;

public final class MovieLoadAction implements Action {
    public final DocumentViewModel viewModel;
    public final SeldaRixPresenter presenter;

    public MovieLoadAction(DocumentViewModel documentViewModel, SeldaRixPresenter seldaRixPresenter) {
        this.viewModel = documentViewModel;
        this.presenter = seldaRixPresenter;
    }

    @Override
    public final void run() {
        DocumentViewModel viewModel = this.viewModel;
        SeldaRixPresenter presenter = this.presenter;
        Intrinsics.checkParameterIsNotNull(viewModel, "$viewModel");
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        String movieReferenceId = viewModel.movieReferenceId;
        // A null movieReferenceId skips the movie load entirely, but the stopwatch below still
        // starts, so timing runs even without a movie.
        if (movieReferenceId != null) {
            Disposable subscribe = presenter.movieLocalClient.getMovie(new MovieId(movieReferenceId)).observeOn(presenter.uiScheduler).subscribe(new MoviePlayerConsumer(presenter), new MovieErrorConsumer(presenter));
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "movieLocalClient.getMovie(MovieReferenceId(movieReferenceId))\n            .observeOn(uiScheduler)\n            .subscribe({ movie ->\n                val trainingPausableSimpleExoPlayer = TrainingPausableSimpleExoPlayer(simpleExoPlayerFactory.create(movie))\n                trainingPausableSimpleExoPlayer.get()\n                    .addListener(MoviePlayerEventListener(movieSleepController))\n                val volume = if (movieSound.mute) {\n                    0.0f\n                } else {\n                    movieSound.volume\n                }\n                trainingPausableSimpleExoPlayer.get().volume = volume\n                view.setPlayer(trainingPausableSimpleExoPlayer.get())\n                view.setPlaybackSpeed(movie.playbackSpeed)\n                trainingPauseResumeManager.add(trainingPausableSimpleExoPlayer)\n                this.trainingPausableSimpleExoPlayer = trainingPausableSimpleExoPlayer\n\n                sendMovieViewsEvent(movie.id)\n            }, {\n                errorHandler.showDialog(view.requireActivity(), R.string.error__movie_invalid) { _, _ -> screenTransition.finish(view) }\n            })");
            // adds the disposable to the composite disposable
            Intrinsics.checkNotNullParameter(subscribe, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.compositeDisposable, "compositeDisposable"); presenter.compositeDisposable.add(subscribe);
        }
        // creates a stopwatch from the presenter's factory
        java.util.Objects.requireNonNull(presenter.stopWatchFactory); StopwatchState stopwatchState = new StopwatchState();
        // The requireNonNull call above throws NullPointerException when stopWatchFactory is null,
        // before any stopwatch exists; the factory is not otherwise used to build the stopwatch.
        StopWatchPausable stopWatchPausable = new StopWatchPausable(stopwatchState);
        // The wrapper is registered in screenState before start(), so the stopwatch is already
        // tracked when it begins counting.
        presenter.screenState.add(stopWatchPausable);
        presenter.trainingItemController = stopWatchPausable;
        stopwatchState.start();
    }
}
