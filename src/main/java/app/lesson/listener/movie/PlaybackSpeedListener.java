package app.lesson.listener.movie;

import app.movie.data.PlaybackSpeed;
import b1.a.i.c.c;
import d1.n.c.j;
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
        int i = MovieFragment.classInitMarker;
        j.e(movieFragment, "this$0");
        MoviePlayerDependencies presenter = movieFragment.getPresenter();
        j.d(playbackSpeed, "playbackSpeed");
        j.e(playbackSpeed, "playbackSpeed");
        // Both success and failure are ignored, so a failed speed update changes nothing here.
        // Results are observed on the UI scheduler.
        c disposable = presenter.movieLocalClient.updatePlaybackSpeed(playbackSpeed).r(presenter.uiScheduler).t(NoOpAction.instance, NoOpErrorConsumer.instance);
        j.d(disposable, "movieLocalClient.updatePlaybackSpeed(playbackSpeed)\n            .observeOn(uiScheduler)\n            .subscribe({\n                //nothing\n            }, {\n                //nothing\n            })");
        // The subscription is kept with the presenter's composite disposable, so its lifetime
        // follows that container.
        ViewHelpers.bindCallback(disposable, "$this$addTo", presenter.compositeDisposable, "compositeDisposable", disposable);
    }
}
