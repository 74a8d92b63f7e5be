/*
 * Persists a playback speed chosen on the playback control view. On each speed change it fetches
 * the fragment's presenter, asks its movieLocalClient to store the speed and observes the result
 * on the presenter's UI scheduler. Success and failure are both ignored through the shared no-op
 * callbacks, and the subscription is handed to bindCallback with the presenter's
 * compositeDisposable. The presenter is looked up again on every change rather than kept in this
 * listener.
 */
package app.lesson.listener.movie;

import app.movie.data.PlaybackSpeed;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieFragment;

import app.ui.helpers.ViewHelpers;

public final class PlaybackSpeedListener implements DeprecatedPlaybackControlView.ChangeSpeedListener {
    public final MovieFragment fragment;

    public PlaybackSpeedListener(MovieFragment movieFragment) {
        this.fragment = movieFragment;
    }

    @Override
    public final void onSpeedChanged(PlaybackSpeed playbackSpeed) {
        MovieFragment movieFragment = this.fragment;
        int i = MovieFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(movieFragment, "this$0");
        MoviePlayerDependencies presenter = movieFragment.getPresenter();
        Intrinsics.checkNotNullExpressionValue(playbackSpeed, "playbackSpeed");
        // A null speed throws here, before any update request is made.
        Intrinsics.checkNotNullParameter(playbackSpeed, "playbackSpeed");
        // Observing on uiScheduler moves the completion and error callbacks onto the UI scheduler,
        // even though both do nothing.
        Disposable disposable = presenter.movieLocalClient.updatePlaybackSpeed(playbackSpeed).observeOn(presenter.uiScheduler).subscribe(NoOpAction.instance, NoOpErrorConsumer.instance);
        Intrinsics.checkNotNullExpressionValue(disposable, "movieLocalClient.updatePlaybackSpeed(playbackSpeed)\n            .observeOn(uiScheduler)\n            .subscribe({\n                //nothing\n            }, {\n                //nothing\n            })");
        ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", disposable);
    }
}
