package app.zalvelin.progress;

import android.animation.ValueAnimator;

import java.util.concurrent.TimeUnit;

import jp.prideno.ecp.android.zalvelin.ui.viewParts.LearningProgressView;

/**
 * Counts the learning time up with the animation: the animated value is seconds, shown as whole
 * hours and the minutes left over.
 */
public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LearningProgressView view;

    public ProgressAnimationListener(LearningProgressView learningProgressView) {
        this.view = learningProgressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        long seconds = ((Integer) animator.getAnimatedValue()).longValue();
        long hours = TimeUnit.SECONDS.toHours(seconds);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours);
        view.getBinding().countText.setText(String.valueOf(hours));
        view.getBinding().descriptionText.setText(String.valueOf(minutes));
    }
}
