/*
 * On a click, moves the training flow on by passing the presenter's view to the screen
 * transition's navigateToNext. The transition and the view are read from public presenter fields
 * each time a click arrives, not at construction. Either being null raises
 * UninitializedPropertyAccessException.
 */
package app.spell.start.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.IxdeTroStartFragment;

public final class SpellStartBackClickListener implements View.OnClickListener {
    public final IxdeTroStartFragment fragment;

    public SpellStartBackClickListener(IxdeTroStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        IxdeTroStartFragment fragment = this.fragment;
        StartTrainingPresenter presenter = fragment.getPresenter();
        TrainingScreenTransition trainingScreenTransition = presenter.screenTransition;
        // The transition is checked before the view, so when both are null the exception names
        // "screenTransition".
        if (trainingScreenTransition != null) {
            TrainingView view = presenter.view;
            if (view != null) {
                trainingScreenTransition.navigateToNext(view);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}
