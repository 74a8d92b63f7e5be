/*
 * Animator update listener that asks the confetti view to redraw on the next animation frame each
 * time the animated value changes.
 */
package app.ui.confetti;

import android.animation.ValueAnimator;

import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView;

public final class ConfettiAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ConfettiView view;

    public ConfettiAnimatorListener(ConfettiView view) {
        this.view = view;
    }

    @Override public final void onAnimationUpdate(ValueAnimator animation) {
        view.postInvalidateOnAnimation();
    }
}
