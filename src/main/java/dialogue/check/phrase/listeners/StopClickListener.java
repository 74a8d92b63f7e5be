/*
 * Stops both the phrases player and the single-phrase player, then returns the view to its initial
 * state: Pausing play state, reset playback and the voice state of the first phrase. Unlike a
 * pause, stopping leaves each ExoPlayer idle, so playing again needs a fresh prepare.
 */
package dialogue.check.phrase.listeners;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.PhraseViewModel;
import app.media.player.ExoPlayerWrapper;
import app.training.pause.PausableTarget;

public final class StopClickListener implements View.OnClickListener {
    public final TorneZoTrainingItemPhrasesFragment fragment;

    public StopClickListener(TorneZoTrainingItemPhrasesFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        TorneZoTrainingItemPhrasesFragment fragment = this.fragment;
        int i = TorneZoTrainingItemPhrasesFragment.TARGET_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TorneZoPresenter presenter = fragment.getPresenter();
        // Each step needs its presenter field to be set. The first missing field throws
        // UninitializedPropertyAccessException, and steps already done stay done; for example,
        // with no view set, both players are already stopped.
        PausableTarget target = presenter.phrasesPausable;
        if (target != null) {
            ((ExoPlayerWrapper) target.target).getPlayer().stop();
            PausableTarget target2 = presenter.onePhrasePausable;
            if (target2 != null) {
                ((ExoPlayerWrapper) target2.target).getPlayer().stop();
                TorneZoPhraseTrainingView view = presenter.view;
                if (view != null) {
                    view.setPlayState(TorneZoPhraseTrainingView.PlayState.Pausing);
                    TorneZoPhraseTrainingView view1 = presenter.view;
                    if (view1 != null) {
                        // The play state is set before the reset and the voice state after it, and
                        // the view is read from the presenter again for each call.
                        view1.resetPlayback();
                        TorneZoPhraseTrainingView view2 = presenter.view;
                        if (view2 != null) {
                            List<PhraseViewModel> list = presenter.viewModels;
                            if (list != null) {
                                // first throws NoSuchElementException on an empty phrase list,
                                // after both players have been stopped and the view reset.
                                view2.updateVoiceState(presenter.createPlaybackItem(kotlin.collections.CollectionsKt.first(list)));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModels");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("trainingPausableOnePhraseEcpAudioExoPlayer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trainingPausablePhrasesEcpAudioExoPlayer");
            throw null;
        }
    }
}
