/*
 * Saves a newly chosen playback speed for commentary playback. onChangeSpeed goes from the
 * commentary view model to its playback logic. The logic's movie local client is asked to save the
 * speed, and the save is subscribed with IgnoreThrowable.INSTANCE for errors and
 * NoOpAction.INSTANCE for completion. The resulting subscription is then handed to the logic's
 * composite disposable.
 */
package app.seldarix.ui.readandlookup.commentary;

import java.util.Objects;

import io.reactivex.rxjava3.disposables.Disposable;

import app.composition.playback.IgnoreThrowable;
import app.composition.playback.NoOpAction;
import app.composition.playback.PlaybackViewModel;
import app.movie.data.PlaybackSpeed;
import app.ui.helpers.ViewHelpers;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel;

public final class PlaybackSpeedChangeListener implements DeprecatedPlaybackControlView.ChangeSpeedListener {
    public final ReadAndLookUpTrainingCommentaryViewModel viewModel;

    public PlaybackSpeedChangeListener(ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel) {
        this.viewModel = readAndLookUpTrainingCommentaryViewModel;
    }

    @Override // jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView.ChangeSpeedListener
    public final void onChangeSpeed(PlaybackSpeed playbackSpeed) {
        ReadAndLookUpTrainingCommentaryViewModel readAndLookUpTrainingCommentaryViewModel = this.viewModel;
        Objects.requireNonNull(readAndLookUpTrainingCommentaryViewModel);
        // The speed is null-checked at both layers, so a null speed throws before any save is
        // started.
        Intrinsics.checkNotNullParameter(playbackSpeed, "playbackSpeed");
        PlaybackViewModel commentaryLogic = readAndLookUpTrainingCommentaryViewModel.getCommentaryLogic();
        Objects.requireNonNull(commentaryLogic);
        Intrinsics.checkNotNullParameter(playbackSpeed, "playbackSpeed");
        // Nothing is reported back to the caller or the view from this subscription. The speed
        // counts as saved only once savePlaybackSpeed completes, and the click itself returns
        // immediately.
        Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(commentaryLogic.getMovieLocalClient().savePlaybackSpeed(playbackSpeed), IgnoreThrowable.INSTANCE, NoOpAction.INSTANCE);
        // ViewHelpers.addTo receives the subscription together with the logic's composite
        // disposable. This ties the pending save to that composite, so it is disposed with the
        // logic's other subscriptions.
        ViewHelpers.addTo(disposable, "$this$addTo", commentaryLogic.getCompositeDisposable(), "compositeDisposable", disposable);
    }
}
