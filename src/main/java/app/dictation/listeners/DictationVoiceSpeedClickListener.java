/*
 * Handles a tap on the voice speed control. It releases the presenter's media player, then builds
 * voice settings from the current item's normal, fast and slow sound paths with LessonType.Normal.
 * The settings are passed to the view as a TrainingVoiceStateViewModel. The presenter's
 * playTrainingItemUseCase and view must both be set; each read throws an
 * UninitializedPropertyAccessException naming the field if it is not.
 */
package app.dictation.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.training.letter.model.LetterSession;
import app.training.playback.PlaybackFactory;
import lesson.voice.VoiceSettings;
import lesson.type.LessonType;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;

public final class DictationVoiceSpeedClickListener implements View.OnClickListener {

    public final DictationTrainingFragment fragment;

    public DictationVoiceSpeedClickListener(DictationTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        DictationTrainingFragment fragment = this.fragment;
        DictationTrainingFragment.Companion companion = DictationTrainingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DictationTrainingPresenter presenter = fragment.getPresenter();
        // The player is released first, so playback stops even if a later step throws.
        presenter.releaseMediaPlayer();
        PlaybackFactory playbackFactory = presenter.getTrainingVoiceStateUseCase;
        LessonType lessonType = LessonType.Normal;
        LetterSession playTrainingItemUseCase = presenter.playTrainingItemUseCase;
        if (playTrainingItemUseCase != null) {
            // The session is read three times, once per path. All three paths come from
            // getCurrentItem, so they belong to one item as long as the current item does not
            // change between the calls.
            String soundPath = playTrainingItemUseCase.getCurrentItem()
                    .soundPath;
            LetterSession playTrainingItemUseCase2 = presenter.playTrainingItemUseCase;
            if (playTrainingItemUseCase2 != null) {
                String soundPathFast = playTrainingItemUseCase2.getCurrentItem()
                        .soundPathFast;
                LetterSession playTrainingItemUseCase3 = presenter.playTrainingItemUseCase;
                if (playTrainingItemUseCase3 != null) {
                    VoiceSettings voiceSettings = playbackFactory.createState(lessonType, soundPath, soundPathFast, playTrainingItemUseCase3.getCurrentItem().soundPathSlow);
                    DictationTrainingFragmentView view = presenter.view;
                    if (view != null) {
                        // createState must return a non-null value, or this check throws before
                        // the view is reached.
                        Intrinsics.checkNotNullParameter(voiceSettings, "trainingVoiceState");
                        // Six settings fields are copied in constructor order: speed, autoPlay,
                        // loop, voicePath, displayName, description.
                        view.showVoiceState(new TrainingVoiceStateViewModel(voiceSettings.speed, voiceSettings.autoPlay, voiceSettings.loop, voiceSettings.voicePath, voiceSettings.displayName, voiceSettings.description));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playTrainingItemUseCase");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("playTrainingItemUseCase");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playTrainingItemUseCase");
        throw null;
    }
}
