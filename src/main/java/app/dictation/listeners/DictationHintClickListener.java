/*
 * Handles a tap on the dictation hint control. It plays the hint sound, resets the presenter's
 * current item session, asks the view to show the retry dialog and hide the replay button, then
 * either moves input forward or shows the result. Each presenter field it reads must already be
 * set, or the Kotlin runtime throws an UninitializedPropertyAccessException naming that field.
 */
package app.dictation.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.training.letter.model.LetterSession;
import app.preferences.sound.SoundEffect;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;

public final class DictationHintClickListener implements View.OnClickListener {

    public final DictationTrainingFragment fragment;

    public DictationHintClickListener(DictationTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        DictationTrainingFragment fragment = this.fragment;
        DictationTrainingFragment.Companion companion = DictationTrainingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DictationTrainingPresenter presenter = fragment.getPresenter();
        // The sound plays before the session field is checked, so it is heard even when the click
        // then throws because the session is unset.
        SoundEffect.DictationHint.play();
        LetterSession playTrainingItemUseCase = presenter.playTrainingItemUseCase;
        if (playTrainingItemUseCase != null) {
            // The reset happens before any view call, so the session is already reset when the
            // retry dialog appears.
            playTrainingItemUseCase.reset();
            DictationTrainingFragmentView view = presenter.view;
            if (view != null)
                view.showRetryDialog();
            else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            DictationTrainingFragmentView view2 = presenter.view;
            if (view2 != null) {
                view2.hideReplayButton();
                // If advanceInput returns false, the result is shown. If it returns true, this
                // handler does nothing more.
                if (!presenter.advanceInput()) {
                    presenter.showResult();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playTrainingItemUseCase");
        throw null;
    }
}
