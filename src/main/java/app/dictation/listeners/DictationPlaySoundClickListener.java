/*
 * Plays a result row's sound when tapped. Through the presenter, it prepares a media player for
 * the row's sound path. On failure it shows an error dialog on the view's activity. On success it
 * enables the keyboard, attaches a PlaybackCompletionListener and starts the player held in
 * presenter.currentMediaPlayer. The presenter's viewModel and view must both be set, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.dictation.listeners;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.training.pause.PausableTarget;
import app.ui.base2.ActivityContextProvider;
import app.flavor.ErrorDialogs;
import app.seldarix.dictation.model.DictationTrainingItemViewModel;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.item.result.DictationTrainingItemResultViewModel;
import jp.studysapurienglish.everyday.R;

public final class DictationPlaySoundClickListener implements View.OnClickListener {

    public final DictationTrainingFragment fragment;

    public final DictationTrainingItemResultViewModel resultViewModel;

    public DictationPlaySoundClickListener(DictationTrainingFragment fragment, DictationTrainingItemResultViewModel itemResultViewModel) {
        this.fragment = fragment;
        this.resultViewModel = itemResultViewModel;
    }

    @Override
    public final void onClick(View clicked) {
        DictationTrainingFragment fragment = this.fragment;
        DictationTrainingItemResultViewModel resultViewModel = this.resultViewModel;
        DictationTrainingFragment.Companion companion = DictationTrainingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resultViewModel, "$resultViewModel");
        DictationTrainingPresenter presenter = fragment.getPresenter();
        String soundPath = resultViewModel.soundPath;
        // A null soundPath makes this check throw before any player is prepared.
        Intrinsics.checkNotNullParameter(soundPath, "soundPath");
        DictationTrainingItemViewModel viewModel = presenter.viewModel;
        // viewModel is only checked for being set; its value is not used here.
        if (viewModel != null) {
            if (!presenter.prepareMediaPlayer(soundPath)) {
                ErrorDialogs errorHandler = presenter.errorHandler;
                ActivityContextProvider view1 = presenter.view;
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The error dialog gets the activity from the view and passes null as its third
                // argument.
                errorHandler.showMessageDialog(view1.requireActivity(), R.string.error__media_player_invalid, null);
            } else {
                DictationTrainingFragmentView view = presenter.view;
                if (view != null) {
                    view.setKeyboardEnabled(true);
                    // The target is cast to MediaPlayer, so a target of any other type throws
                    // ClassCastException. If either the holder or its target is null, nothing
                    // plays, but the keyboard stays enabled.
                    PausableTarget currentMediaPlayer = presenter.currentMediaPlayer;
                    MediaPlayer player = null;
                    if (currentMediaPlayer != null) {
                        player = (MediaPlayer) currentMediaPlayer.target;
                    }
                    if (player != null) {
                        // The completion listener is attached before start, so it is in place when
                        // this playback ends.
                        player.setOnCompletionListener(new PlaybackCompletionListener(presenter));
                        player.start();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
