/*
 * Replays the presenter's current media player from the beginning when tapped. If no holder is set
 * or its target is null, the tap does nothing. A target that is not a MediaPlayer throws
 * ClassCastException.
 */
package app.dictation.listeners;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.training.pause.PausableTarget;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;

public final class DictationReplayClickListener implements View.OnClickListener {

    public final DictationTrainingFragment fragment;

    public DictationReplayClickListener(DictationTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DictationTrainingFragment fragment = this.fragment;
        DictationTrainingFragment.Companion companion = DictationTrainingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PausableTarget currentMediaPlayer = fragment.getPresenter().currentMediaPlayer;
        MediaPlayer player = null;
        if (currentMediaPlayer != null) {
            player = (MediaPlayer) currentMediaPlayer.target;
        }
        if (player != null) {
            // Seeking to 0 first makes start play from the beginning even when the player was
            // paused partway through.
            player.seekTo(0);
            player.start();
        }
    }
}
