/*
 * Plays a footer transition on click by starting five accelerate-decelerate animators of 300 ms
 * together on the fragment's FooterViews. Each animator drives one change through its own update
 * listener: the arrow tint from the primary to the secondary color, the subtitle alpha from 0 to
 * 1, the circle transform, the bottom margin from 1 to 0, and another view's alpha from 1 to 0.
 * Every animator is also added to the footer's AnimatorPool. ClosePanelClickListener runs the
 * mirror of this sequence.
 */
package app.lorbezo.screen;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.ui.handler.AnimatorPool;
import app.ui.helpers.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.LorbeZoTrainingItemFragment;
import jp.studysapurienglish.everyday.R;

public final class OpenPanelClickListener implements View.OnClickListener {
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
        // The color runs from primary to secondary, the reverse of the close click. ArgbEvaluator
        // blends the two color ints channel by channel.
        ValueAnimator arrowColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.primary)), Integer.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.secondary)));
        arrowColorAnimator.setDuration(300L);
        arrowColorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        arrowColorAnimator.addUpdateListener(new ArrowColorUpdateListener(footerViews));
        arrowColorAnimator.start();
        AnimatorPool animatorPool = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(arrowColorAnimator, "arrowColorAnimator");
        animatorPool.add(arrowColorAnimator);
        ValueAnimator outerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        outerAnimator.setDuration(300L);
        outerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        outerAnimator.addUpdateListener(new SubtitleAlphaListener(footerViews));
        outerAnimator.start();
        AnimatorPool animatorPool2 = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(outerAnimator, "outerAnimator");
        animatorPool2.add(outerAnimator);
        // Unlike the close click, the horizontal value comes from ViewHelpers.computeOffset
        // applied to the container with 2 and half the footer width. The vertical value is the
        // default top margin dimension. For example, a footer 1080 px wide passes 540.
        float x = footerViews.movedCircleView.getX();
        float computeOffset = ViewHelpers.computeOffset(footerViews.circleControlContainer, 2, footerViews.footerContainer.getWidth() / 2);
        float y = footerViews.movedCircleView.getY();
        float dimensionPixelSize = (float) context.getResources().getDimensionPixelSize(R.dimen.long_sentence_blank_training__circle_default_top_margin);
        ValueAnimator circleContainerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        circleContainerAnimator.setDuration(300L);
        circleContainerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // All four coordinates are fixed at click time and passed together with 180f. Later layout
        // changes during the animation do not alter them.
        circleContainerAnimator.addUpdateListener(new TransformUpdateListener(footerViews, x, computeOffset, y, dimensionPixelSize, 180.0f));
        circleContainerAnimator.start();
        AnimatorPool animatorPool3 = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(circleContainerAnimator, "circleContainerAnimator");
        animatorPool3.add(circleContainerAnimator);
        // The footer's current height is read before the margin starts changing, so the listener
        // gets the height from the moment of the click.
        int height = footerViews.footerContainer.getHeight();
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.long_sentence_blank_training__open_view_height);
        // The margin and alpha fractions run from 1 down to 0 here, the opposite direction from
        // ClosePanelClickListener, while the tint and subtitle animators run forward.
        ValueAnimator marginAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        marginAnimator.setDuration(300L);
        marginAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        marginAnimator.addUpdateListener(new BottomMarginAnimationListener(footerViews, dimensionPixelSize2, height));
        marginAnimator.start();
        AnimatorPool animatorPool4 = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(marginAnimator, "animator");
        animatorPool4.add(marginAnimator);
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaAnimator.setDuration(300L);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.addUpdateListener(new FirstViewAlphaListener(footerViews));
        // Only this last animator carries an AnimatorListener, so any start or end handling for
        // closing is tied to its lifecycle.
        alphaAnimator.addListener(new CloseViewAnimatorListener(footerViews));
        alphaAnimator.start();
        AnimatorPool animatorPool5 = footerViews.helper;
        Intrinsics.checkNotNullExpressionValue(alphaAnimator, "animator");
        animatorPool5.add(alphaAnimator);
    }

    public OpenPanelClickListener(LorbeZoTrainingItemFragment lorbeZoTrainingItemFragment) {
        this.fragment = lorbeZoTrainingItemFragment;
    }
}
