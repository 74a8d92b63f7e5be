/*
 * Reveals and animates the achieved screen once its layout is done: it makes the achieved
 * container visible, prepares the confetti view, and builds a value animator with lifecycle and
 * update listeners on the fragment's helper. The animator is not started in this method; it is
 * only added to the helper's effects collection.
 */
package app.review.result.achieved;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.achieved.TorveRiaResultAchievedFragment;

public final class AnimationStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TorveRiaResultAchievedFragment fragment;

    public AnimationStartListener(TorveRiaResultAchievedFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        AchievedAnimationView animationHelper = fragment.animationHelper;
        animationHelper.getAchievedContainer().setVisibility(View.VISIBLE);
        animationHelper.getConfettiView().invalidate();
        animationHelper.getConfettiView().prepare();
        // The animator runs from 1 to 1000 over 2000 ms after a 200 ms delay. With REVERSE and one
        // repeat it plays forward and then back, about 4200 ms in all.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 1000.0F);
        animator.setDuration(2000L);
        animator.addListener(new AchievedAnimatorListener(animationHelper));
        animator.addUpdateListener(new AlphaUpdateListener(animationHelper));
        animator.setStartDelay(200L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(1);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "it"); animationHelper.getEffects().add(animator);
    }
}
