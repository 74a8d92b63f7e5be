/*
 * Plays a footer transition on click by starting five accelerate-decelerate animators of 300 ms
 * together on the fragment's FooterViews. Each animator drives one change through its own update
 * listener: the arrow tint from the secondary to the primary color, one view's alpha from 1 to 0,
 * the circle container transform, the footer's bottom margin, and another view's alpha from 0 to
 * 1. Every animator is also added to the footer's AnimatorPool once started.
 * OpenPanelClickListener runs the same five steps with reversed colors and fractions.
 */
package app.lorbezo.screen;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.ui.handler.AnimatorPool;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.LorbeZoTrainingItemFragment;
import jp.studysapurienglish.everyday.R;

public final class ClosePanelClickListener implements View.OnClickListener {
    public final LorbeZoTrainingItemFragment fragment;

    @Override
    public final void onClick(View view) {
        LorbeZoTrainingItemFragment lorbeZoTrainingItemFragment = this.fragment;
        LorbeZoTrainingItemFragment.Companion companion = LorbeZoTrainingItemFragment.Companion;
        Intrinsics.checkNotNullParameter(lorbeZoTrainingItemFragment, "this$0");
        // animationHelper must be set on the fragment before any click. Otherwise a late-init
        // exception is thrown and nothing animates.
        FooterViews footerViews = lorbeZoTrainingItemFragment.animationHelper;
        if (footerViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animationHelper");
            throw null;
        }
        Context context = lorbeZoTrainingItemFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Object lock = new Object();
        // ArgbEvaluator interpolates the two resolved color ints channel by channel, so the tint
        // passes through intermediate colors instead of switching at once.
        ValueAnimator arrowColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.secondary)), Integer.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.primary)));
        arrowColorAnimator.setDuration(300L);
        arrowColorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        arrowColorAnimator.addUpdateListener(new ImageTintListener(footerViews));
        arrowColorAnimator.start();
        AnimatorPool animatorPool = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(arrowColorAnimator, "arrowColorAnimator");
        animatorPool.add(arrowColorAnimator);
        // This fraction runs from 1 down to 0, while the transform, margin and last alpha
        // animators below run from 0 up to 1.
        ValueAnimator outerAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        outerAnimator.setDuration(300L);
        outerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        outerAnimator.addUpdateListener(new ThirdViewAlphaListener(footerViews));
        outerAnimator.start();
        AnimatorPool animatorPool2 = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(outerAnimator, "outerAnimator");
        animatorPool2.add(outerAnimator);
        // The container and moved circle coordinates are read once, at click time, and handed to
        // the listener together with 180f. Layout changes during the 300 ms do not change the
        // values the listener was given.
        float x = footerViews.circleControlContainer.getX();
        float x2 = footerViews.movedCircleView.getX();
        float y = footerViews.circleControlContainer.getY();
        float y2 = footerViews.movedCircleView.getY();
        ValueAnimator circleContainerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        circleContainerAnimator.setDuration(300L);
        circleContainerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        circleContainerAnimator.addUpdateListener(new TransformUpdateListener(footerViews, x, x2, y, y2, 180.0f));
        circleContainerAnimator.start();
        AnimatorPool animatorPool3 = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(circleContainerAnimator, "circleContainerAnimator");
        animatorPool3.add(circleContainerAnimator);
        // The footer's current height and the open-view height dimension are captured now, so the
        // margin listener works from fixed pixel values while its fraction runs from 0 to 1.
        int height = footerViews.footerContainer.getHeight();
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.long_sentence_blank_training__open_view_height);
        ValueAnimator marginAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        marginAnimator.setDuration(300L);
        marginAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        marginAnimator.addUpdateListener(new BottomMarginFadeListener(footerViews, dimensionPixelSize, height));
        marginAnimator.start();
        AnimatorPool animatorPool4 = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(marginAnimator, "animator");
        animatorPool4.add(marginAnimator);
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setDuration(300L);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.addUpdateListener(new TopViewAlphaListener(footerViews));
        // Only this last animator carries an AnimatorListener, so any start or end handling for
        // the open view is tied to its lifecycle. All five animators share one duration and start
        // back to back, so they finish at about the same time.
        alphaAnimator.addListener(new OpenViewAnimatorListener(footerViews));
        alphaAnimator.start();
        AnimatorPool animatorPool5 = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(alphaAnimator, "animator");
        animatorPool5.add(alphaAnimator);
    }

    public ClosePanelClickListener(LorbeZoTrainingItemFragment lorbeZoTrainingItemFragment) {
        this.fragment = lorbeZoTrainingItemFragment;
    }
}
