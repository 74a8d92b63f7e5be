/*
 * When the question player reaches the end of its clip, the view is switched to Pausing, so a
 * finished clip is shown the same way as a paused one.
 */
package app.training.response.item.finish;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final QuestionPresenter presenter;

    public PlaybackCompletionListener(QuestionPresenter questionPresenter) {
        this.presenter = questionPresenter;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        QuestionPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.view.setPlaybackState(ResponseTrainingItemView.PlaybackState.Pausing);
    }
}
