/*
 * Pauses the multi-phrase player on a click and switches the view's play state to Pausing. The
 * player is paused rather than stopped, so it keeps its position and resumes from the same spot.
 */
package dialogue.check.phrase.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesFragment;
import app.media.player.ExoPlayerWrapper;
import app.training.pause.PausableTarget;

public final class PauseClickListener implements View.OnClickListener {
    public final TorneZoTrainingItemPhrasesFragment fragment;

    public PauseClickListener(TorneZoTrainingItemPhrasesFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        TorneZoTrainingItemPhrasesFragment fragment = this.fragment;
        int i = TorneZoTrainingItemPhrasesFragment.TARGET_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TorneZoTrainingPresenter presenter = fragment.getPresenter();
        // The player target and the view must both be set on the presenter already; if either is
        // missing, the click throws UninitializedPropertyAccessException instead of doing nothing.
        PausableTarget target = presenter.trainingPausablePhrasesEcpAudioExoPlayer;
        if (target != null) {
            ((ExoPlayerWrapper) target.target).getPlayer().setPlayWhenReady(false);
            PhrasePlaybackView view = presenter.view;
            if (view != null) {
                // A paused player is neither idle nor ended, so PlayClickListener resumes it
                // without preparing the phrases again.
                view.setPlayState(PhrasePlaybackView.PlayState.Pausing);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trainingPausablePhrasesEcpAudioExoPlayer");
            throw null;
        }
    }
}
