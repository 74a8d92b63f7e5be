package app.core.shared.module.learningplan.ui.progress;

import android.animation.ValueAnimator;

import jp.prideno.ecp.android.zalvelin.ui.viewParts.LearningProgressView;

/**
 * Moves the panel's progress arc with the animation; the animated value is the achieved fraction
 * of the goal (0 to 1).
 */
public final class ProgressPanelAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LearningProgressView view;

    public ProgressPanelAnimationListener(LearningProgressView learningProgressView) {
        this.view = learningProgressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.getBinding().progressPanel.setProgress((Float) animator.getAnimatedValue());
    }
}
