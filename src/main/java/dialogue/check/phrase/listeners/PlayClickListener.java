/*
 * Starts or resumes playback of the whole phrase sequence. The single-phrase player is stopped
 * first, so it is not left playing alongside the sequence. The phrases player is prepared again
 * from every view model's voice path only when it is idle or ended; otherwise it resumes where it
 * was paused. Finally the view is put into the Playing state.
 */
package dialogue.check.phrase.listeners;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.PhraseViewModel;
import app.media.player.ExoPlayerWrapper;
import app.training.pause.PausableTarget;
import kotlin.collections.CollectionsKt;

public final class PlayClickListener implements View.OnClickListener {
    public final TorneZoTrainingItemPhrasesFragment fragment;

    public PlayClickListener(TorneZoTrainingItemPhrasesFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        TorneZoTrainingItemPhrasesFragment fragment = this.fragment;
        int i = TorneZoTrainingItemPhrasesFragment.TARGET_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TorneZoTrainingPresenter presenter = fragment.getPresenter();
        PausableTarget target = presenter.trainingPausableOnePhraseEcpAudioExoPlayer;
        if (target != null) {
            ((ExoPlayerWrapper) target.target).getPlayer().stop();
            PausableTarget target2 = presenter.trainingPausablePhrasesEcpAudioExoPlayer;
            if (target2 != null) {
                ExoPlayerWrapper wrapper = (ExoPlayerWrapper) target2.target;
                // Idle (1) or ended (4): the phrases have to be prepared again before playing
                if (kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 4}).contains(wrapper.getPlaybackState())) {
                    Iterable<PhraseViewModel> viewModels = presenter.viewModels;
                    if (viewModels != null) {
                        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModels, 10));
                        for (PhraseViewModel viewModel : viewModels) {
                            // Each path is what resolveVoicePath returns for the voice state built
                            // for that phrase, and the items keep the phrase order.
                            items.add(presenter.createTrainingVoiceState(viewModel).resolveVoicePath());
                        }
                        // No silence after the last phrase, 100 ms between phrases.
                        wrapper.prepareWithSilence(items, java.time.Duration.ZERO, java.time.Duration.ofMillis(100));
                    } else {
                        // viewModels stays unset until phrases have loaded, so pressing Play on an
                        // idle player before that throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModels");
                        throw null;
                    }
                }
                // This runs after any prepare: a paused player resumes from its current position,
                // and a freshly prepared one starts at the first phrase.
                wrapper.getPlayer().setPlayWhenReady(true);
                PhrasePlaybackView view = presenter.view;
                if (view != null) {
                    view.setPlayState(PhrasePlaybackView.PlayState.Playing);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("trainingPausablePhrasesEcpAudioExoPlayer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trainingPausableOnePhraseEcpAudioExoPlayer");
            throw null;
        }
    }
}
