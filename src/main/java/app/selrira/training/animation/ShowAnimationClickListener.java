/*
 * Click handler that plays the feedback view's show transition. Five 300 ms accelerate-decelerate
 * animators start together. They tint the arrow from primary to secondary, raise the outer-control
 * alpha from 0 to 1, move the circle to a computed target, run the footer progress from 1 to 0,
 * and fade the blur view, with a CloseAnimatorListener on the last one. Start and target values
 * are computed once at click time from current view positions and resources. Each animator is then
 * recorded in feedbackView.animationHelper.
 */
package app.selrira.training.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

import app.selrira.training.ArrowTintListener;
import app.selrira.training.BlurViewAlphaFadeListener;
import app.selrira.training.CircleMoveListener;
import app.selrira.training.CloseAnimatorListener;
import app.selrira.training.FooterMarginListener;
import app.selrira.training.OuterControlAlphaListener;
import app.selrira.training.TrainingFeedbackView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.SelriRaBlankTrainingItemFragment;
import jp.studysapurienglish.everyday.R;
import app.ui.helpers.ViewHelpers;
import androidx.core.content.ContextCompat;

public final class ShowAnimationClickListener implements View.OnClickListener {
    public final SelriRaBlankTrainingItemFragment fragment;

    public ShowAnimationClickListener(SelriRaBlankTrainingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SelriRaBlankTrainingItemFragment fragment = this.fragment;
        SelriRaBlankTrainingItemFragment.Companion companion = SelriRaBlankTrainingItemFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        TrainingFeedbackView feedbackView = fragment.feedbackView;
        // Throws an uninitialized-property exception when clicked before the fragment has a
        // feedbackView.
        if (feedbackView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animationHelper");
            throw null;
        }

        // requireContext throws when the fragment is detached, stopping the click before any
        // animation starts.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        Intrinsics.checkNotNullParameter(context, "context");
        ArgbEvaluator evaluator = new ArgbEvaluator();
        // forces ContextCompat's static initialisation
        Object colorLock = new Object();
        // Tint goes primary to secondary, the opposite of the hide handler. ArgbEvaluator blends
        // each colour channel on its own.
        ValueAnimator arrowColorAnimator = ValueAnimator.ofObject(evaluator, ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.secondary));
        arrowColorAnimator.setDuration(300L);
        arrowColorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        arrowColorAnimator.addUpdateListener(new ArrowTintListener(feedbackView));
        arrowColorAnimator.start();
        Intrinsics.checkNotNullExpressionValue(arrowColorAnimator, "arrowColorAnimator");
        feedbackView.animationHelper.add(arrowColorAnimator);

        // Outer alpha rises 0 to 1, and OuterControlAlphaListener applies each frame's value.
        ValueAnimator outerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        outerAnimator.setDuration(300L);
        outerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        outerAnimator.addUpdateListener(new OuterControlAlphaListener(feedbackView));
        outerAnimator.start();
        Intrinsics.checkNotNullExpressionValue(outerAnimator, "outerAnimator");
        feedbackView.animationHelper.add(outerAnimator);

        // The starting point is wherever the moved circle sits at the moment of the click.
        float fromX = feedbackView.movedCircleView.getX();
        // Integer division truncates. A footer 375 pixels wide gives 187, not 187.5.
        int halfFooterWidth = feedbackView.footerContainer.getWidth() / 2;
        // toX is the value ViewHelpers.computeOffset returns for the circle control container,
        // given 2 and the half footer width computed above.
        float toX = ViewHelpers.computeOffset(feedbackView.circleControlContainer, 2, halfFooterWidth);
        float fromY = feedbackView.movedCircleView.getY();
        // The vertical target is a dimension resource converted to pixels and widened to float, so
        // it does not depend on the current layout.
        float toY = (float) context.getResources().getDimensionPixelSize(R.dimen.short_sentence_blank_training__circle_default_top_margin);

        ValueAnimator circleContainerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

        circleContainerAnimator.setDuration(300L);
        circleContainerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // CircleMoveListener receives both start and target coordinates as fixed floats, plus
        // 180.0f, while progress runs 0 to 1.
        circleContainerAnimator.addUpdateListener(new CircleMoveListener(feedbackView, fromX, toX, fromY, toY, 180.0f));

        circleContainerAnimator.start();
        Intrinsics.checkNotNullExpressionValue(circleContainerAnimator, "circleContainerAnimator");
        feedbackView.animationHelper.add(circleContainerAnimator);

        // Footer height is taken before the animation changes anything, so the listener works from
        // the pre-animation size.
        int controlViewHeight = feedbackView.footerContainer.getHeight();
        int openViewHeight = context.getResources().getDimensionPixelSize(R.dimen.short_sentence_blank_training__open_view_height);

        // Progress runs 1 to 0 here, the reverse of the hide handler. FooterMarginListener gets
        // the open-view and current footer heights as fixed ints.
        ValueAnimator footerAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        footerAnimator.setDuration(300L);
        footerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        footerAnimator.addUpdateListener(new FooterMarginListener(feedbackView, openViewHeight, controlViewHeight));
        footerAnimator.start();
        Intrinsics.checkNotNullExpressionValue(footerAnimator, "animator");
        feedbackView.animationHelper.add(footerAnimator);

        ValueAnimator closeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        closeAnimator.setDuration(300L);
        closeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        closeAnimator.addUpdateListener(new BlurViewAlphaFadeListener(feedbackView));
        // CloseAnimatorListener is attached only to this animator. Since all five share duration
        // and interpolator and start together, its callbacks mark the end of the whole transition.
        closeAnimator.addListener(new CloseAnimatorListener(feedbackView));
        closeAnimator.start();
        Intrinsics.checkNotNullExpressionValue(closeAnimator, "animator");
        feedbackView.animationHelper.add(closeAnimator);
    }
}
