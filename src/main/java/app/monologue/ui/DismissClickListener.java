/*
 * Click handler that closes the monologue dialog without a sound effect. It releases the
 * presenter's media player and then dismisses the presenter's view.
 */
package app.monologue.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemMonologueDialog dialog;

    public DismissClickListener(MultipleQuestionTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MultipleQuestionTrainingItemMonologueDialog dialog = this.dialog;

        MonologuePresenter presenter = dialog.getPresenter();
        presenter.releasePlayer();
        MonologueView view = presenter.view;
        if (view != null) {
            view.dismiss();
        } else {
            // Reached only when the presenter's view is unset; the exception names the missing
            // "view" property and the explicit throw after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
