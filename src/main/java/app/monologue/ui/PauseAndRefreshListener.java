/*
 * Click handler that pauses audio if it is playing, then refreshes the speed label from the
 * presenter's stored view model. Nothing happens when the presenter has no media player. A pause
 * sets the view's play state to Pausing. The speed descriptor is refreshed only when a view model
 * exists and its normal-speed sound path is non-null.
 */
package app.monologue.ui;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog;

public final class PauseAndRefreshListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemMonologueDialog dialog;

    public PauseAndRefreshListener(MultipleQuestionTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MonologuePresenter presenter = this.dialog.getPresenter();
        MediaPlayer mp = presenter.mediaPlayer;
        // With no player, neither the pause nor the refresh runs, even if a view model is stored.
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.pause();
                MonologueView view = presenter.view;
                if (view != null) {
                    view.setPlayState(MonologueView.PlayState.Pausing);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
            // Refresh the voice state from the current view model
            MonologueViewModel viewModel = presenter.viewModel;
            if (viewModel != null) {
                MonologueView view = presenter.view;
                if (view != null) {
                    String soundPath = viewModel.soundPath;
                    if (soundPath != null) {
                        // Each click builds a new voice state from the stored paths, and only its
                        // current speed is shown.
                        view.showVoiceStateDescriptor(presenter.createVoiceState(soundPath, viewModel.soundPathFast, viewModel.soundPathSlow).getCurrentSpeed());
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
        }
    }
}
