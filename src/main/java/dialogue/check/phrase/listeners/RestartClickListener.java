/*
 * Seeks the phrases player back to the first item at position zero. When the player is not set to
 * play, the view is first told that playback finished, and the seek then rewinds without starting
 * playback. When it is playing, playback continues from the start.
 */
package dialogue.check.phrase.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesFragment;
import app.media.player.ExoPlayerWrapper;
import app.training.pause.PausableTarget;

public final class RestartClickListener implements View.OnClickListener {
    public final TorneZoTrainingItemPhrasesFragment fragment;

    public RestartClickListener(TorneZoTrainingItemPhrasesFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        TorneZoTrainingItemPhrasesFragment fragment = this.fragment;
        int i = TorneZoTrainingItemPhrasesFragment.TARGET_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TorneZoTrainingPresenter presenter = fragment.getPresenter();
        PausableTarget target = presenter.trainingPausablePhrasesEcpAudioExoPlayer;
        if (target != null) {
            ExoPlayerWrapper wrapper = (ExoPlayerWrapper) target.target;
            // A false playWhenReady covers a paused player as well as one that was never started,
            // so both get the onPlaybackFinished call.
            if (!wrapper.getPlayWhenReady()) {
                PhrasePlaybackView view = presenter.view;
                if (view != null) {
                    view.onPlaybackFinished();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
            // Window index 0 and position 0 ms select the first media item of the prepared
            // sequence, from its start.
            wrapper.getPlayer().seekTo(0, 0L);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingPausablePhrasesEcpAudioExoPlayer");
        throw null;
    }
}
