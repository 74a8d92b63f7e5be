/*
 * Click handler that plays the feedback view's hide transition. Five animators start together,
 * each lasting 300 ms with an accelerate-decelerate curve. Compared with
 * ShowAnimationClickListener, the arrow tint, outer alpha and footer progress run in the opposite
 * direction. Circle coordinates and footer sizes are sampled once at click time and handed to the
 * update listeners, which apply each frame. Every animator is added to
 * feedbackView.animationHelper right after it starts.
 */
package app.selrira.training.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

import app.selrira.training.ArrowTintFadeListener;
import app.selrira.training.BlurViewAlphaListener;
import app.selrira.training.BlurViewFadeListener;
import app.selrira.training.CircleMoveBackListener;
import app.selrira.training.FooterMarginFadeListener;
import app.selrira.training.OpenAnimatorListener;
import app.selrira.training.TrainingFeedbackView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.SelriRaBlankTrainingItemFragment;
import jp.studysapurienglish.everyday.R;
import androidx.core.content.ContextCompat;

public final class HideAnimationClickListener implements View.OnClickListener {
    public final SelriRaBlankTrainingItemFragment fragment;

    public HideAnimationClickListener(SelriRaBlankTrainingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        SelriRaBlankTrainingItemFragment fragment = this.fragment;
        SelriRaBlankTrainingItemFragment.Companion companion = SelriRaBlankTrainingItemFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        TrainingFeedbackView feedbackView = fragment.feedbackView;
        // A click before the fragment has its feedbackView throws an uninitialized-property
        // exception, and no animator starts.
        if (feedbackView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animationHelper");
            throw null;
        }

        // requireContext throws if the fragment is not attached, so a click after detaching fails
        // here.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        Intrinsics.checkNotNullParameter(context, "context");
        ArgbEvaluator evaluator = new ArgbEvaluator();
        // forces ContextCompat's static initialisation
        Object colorLock = new Object();
        // ArgbEvaluator interpolates the alpha, red, green and blue channels of the two colour
        // ints separately. At fraction 0.5 the tint sits halfway between secondary and primary.
        ValueAnimator arrowColorAnimator = ValueAnimator.ofObject(evaluator, ContextCompat.getColor(context, R.color.secondary), ContextCompat.getColor(context, R.color.primary));
        arrowColorAnimator.setDuration(300L);
        arrowColorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        arrowColorAnimator.addUpdateListener(new ArrowTintFadeListener(feedbackView));
        arrowColorAnimator.start();
        Intrinsics.checkNotNullExpressionValue(arrowColorAnimator, "arrowColorAnimator");
        // Each animator is registered with animationHelper only after start(), so the helper
        // receives animators that are already running.
        feedbackView.animationHelper.add(arrowColorAnimator);

        // Runs 1 to 0, the reverse of the show handler's 0 to 1. BlurViewAlphaListener receives
        // the value on every frame.
        ValueAnimator outerAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        outerAnimator.setDuration(300L);
        outerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        outerAnimator.addUpdateListener(new BlurViewAlphaListener(feedbackView));
        outerAnimator.start();
        Intrinsics.checkNotNullExpressionValue(outerAnimator, "outerAnimator");
        feedbackView.animationHelper.add(outerAnimator);

        // Both views' coordinates are read once here and passed to CircleMoveBackListener as fixed
        // floats. Later layout changes during the 300 ms do not update them.
        float controlX = feedbackView.circleControlContainer.getX();
        float movedX = feedbackView.movedCircleView.getX();
        float controlY = feedbackView.circleControlContainer.getY();
        float movedY = feedbackView.movedCircleView.getY();

        ValueAnimator circleContainerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        circleContainerAnimator.setDuration(300L);
        circleContainerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The container's and moved circle's positions go in as fixed numbers along with 180.0f.
        // The progress value runs 0 to 1.
        circleContainerAnimator.addUpdateListener(new CircleMoveBackListener(feedbackView, controlX, movedX, controlY, movedY, 180.0f));
        circleContainerAnimator.start();
        Intrinsics.checkNotNullExpressionValue(circleContainerAnimator, "circleContainerAnimator");
        feedbackView.animationHelper.add(circleContainerAnimator);

        // Footer height is measured now, at its current size. The open-view height is a dimension
        // resource already converted to whole pixels.
        int controlViewHeight = feedbackView.footerContainer.getHeight();
        final int openViewHeight = context.getResources().getDimensionPixelSize(R.dimen.short_sentence_blank_training__open_view_height);

        // Footer progress runs 0 to 1 here, the reverse of the show handler's 1 to 0.
        ValueAnimator footerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        footerAnimator.setDuration(300L);
        footerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        footerAnimator.addUpdateListener(new FooterMarginFadeListener(feedbackView, openViewHeight, controlViewHeight));
        footerAnimator.start();
        Intrinsics.checkNotNullExpressionValue(footerAnimator, "animator");
        feedbackView.animationHelper.add(footerAnimator);

        ValueAnimator openAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        openAnimator.setDuration(300L);
        openAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        openAnimator.addUpdateListener(new BlurViewFadeListener(feedbackView));
        // OpenAnimatorListener is attached only to this last animator. All five share the same
        // duration and interpolator and start in the same click, so they finish at about the same
        // time.
        openAnimator.addListener(new OpenAnimatorListener(feedbackView));
        openAnimator.start();
        Intrinsics.checkNotNullExpressionValue(openAnimator, "animator");
        feedbackView.animationHelper.add(openAnimator);
    }
}
