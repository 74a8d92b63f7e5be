/*
 * On a tap of the next-item control, starts the presenter's current item session and then has the
 * presenter show the result. Throws an UninitializedPropertyAccessException if the presenter's
 * playTrainingItemUseCase is unset.
 */
package app.dictation.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.training.letter.model.LetterSession;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;

public final class DictationNextItemClickListener implements View.OnClickListener {

    public final DictationTrainingFragment fragment;

    public DictationNextItemClickListener(DictationTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DictationTrainingFragment fragment = this.fragment;
        DictationTrainingFragment.Companion companion = DictationTrainingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DictationTrainingPresenter presenter = fragment.getPresenter();
        LetterSession playTrainingItemUseCase = presenter.playTrainingItemUseCase;
        if (playTrainingItemUseCase != null) {
            // start is called before showResult, so the session has already been started when the
            // result is shown.
            playTrainingItemUseCase.start();
            presenter.showResult();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playTrainingItemUseCase");
            throw null;
        }
    }
}
