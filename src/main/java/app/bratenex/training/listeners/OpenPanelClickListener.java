/*
 * Runs the panel-opening transition, mirroring the closing one with reversed ranges. Five 300 ms
 * accelerate-decelerate animators start together, and each is then added to the
 * ControlViewHolder's AnimatorPool. The arrow colour goes from primary to secondary, and the outer
 * controls fade from 0 up to 1. The circle returns to a horizontally centred default spot, the
 * footer margin runs from 1 down to 0, and the blur fades out. ShowCloseAnimatorListener observes
 * the last animator's lifecycle.
 */
package app.bratenex.training.listeners;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import app.training.feedback.screen.ArrowTintListener;
import app.training.feedback.screen.BlurFadeOutListener;
import app.training.feedback.screen.CircleRotationListener;
import app.training.feedback.screen.ControlViewHolder;
import app.training.feedback.screen.FooterMarginListener;
import app.training.feedback.screen.OuterControlFadeListener;
import app.training.feedback.screen.ShowCloseAnimatorListener;
import app.ui.handler.AnimatorPool;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;
import jp.studysapurienglish.everyday.R;

public final class OpenPanelClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public OpenPanelClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // A click before animationHelper is assigned throws UninitializedPropertyAccessException, so
    // no animator starts.
    ControlViewHolder controls = fragment.animationHelper;
    if (controls == null) {
      Intrinsics.throwUninitializedPropertyAccessException("animationHelper");
      throw null;
    }
    // Throws IllegalStateException if the fragment has been detached from its host.
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    Intrinsics.checkNotNullParameter(context, "context");
    ArgbEvaluator evaluator = new ArgbEvaluator();
    Object lock = new Object();
    // ArgbEvaluator interpolates per channel, giving a smooth primary-to-secondary tint for
    // ArrowTintListener.
    ValueAnimator arrowColorAnimator = ValueAnimator.ofObject(evaluator, ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.secondary));
    arrowColorAnimator.setDuration(300);
    arrowColorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    arrowColorAnimator.addUpdateListener(new ArrowTintListener(controls));
    arrowColorAnimator.start();
    AnimatorPool animatorPool = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(arrowColorAnimator, "arrowColorAnimator");
    animatorPool.add(arrowColorAnimator);
    ValueAnimator outerAnimator = ValueAnimator.ofFloat(0, 1);
    outerAnimator.setDuration(300);
    outerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    outerAnimator.addUpdateListener(new OuterControlFadeListener(controls));
    outerAnimator.start();
    AnimatorPool animatorPool2 = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(outerAnimator, "outerAnimator");
    animatorPool2.add(outerAnimator);
    // The circle starts wherever the moved circle view sits now and ends centred in the footer.
    float startX = controls.getMovedCircleView().getX();
    // Integer halves are taken before subtracting, so the result is truncated. For example, a
    // footer 1081 wide and a circle 201 wide give 540 - 100 = 440.
    float endX = ((controls.getFooterContainer().getWidth() / 2) - controls.getCircleControlContainer().getWidth() / 2);
    float startY = controls.getMovedCircleView().getY();
    // The target Y is a fixed dimension in pixels, the circle's default top margin, not a measured
    // position.
    float endY = context.getResources().getDimensionPixelSize(R.dimen.photo_drawing_training__circle_default_top_margin);
    ValueAnimator circleContainerAnimator = ValueAnimator.ofFloat(0, 1);
    circleContainerAnimator.setDuration(300);
    circleContainerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    circleContainerAnimator.addUpdateListener(new CircleRotationListener(controls, startX, endX, startY, endY, 180.0f));
    circleContainerAnimator.start();
    AnimatorPool animatorPool3 = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(circleContainerAnimator, "circleContainerAnimator");
    animatorPool3.add(circleContainerAnimator);
    // The footer's current height and the open-view height are sampled once at click time and
    // passed as (end, start), while the fraction falls from 1 to 0.
    int startValue = controls.getFooterContainer().getHeight();
    int endValue = context.getResources().getDimensionPixelSize(R.dimen.photo_drawing_training__open_view_height);
    ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
    animator.setDuration(300);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.addUpdateListener(new FooterMarginListener(controls, endValue, startValue));
    animator.start();
    AnimatorPool animatorPool4 = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(animator, "animator");
    animatorPool4.add(animator);
    ValueAnimator animator2 = ValueAnimator.ofFloat(1, 0);
    animator2.setDuration(300);
    animator2.setInterpolator(new AccelerateDecelerateInterpolator());
    animator2.addUpdateListener(new BlurFadeOutListener(controls));
    // ShowCloseAnimatorListener receives lifecycle callbacks (start, end, cancel) rather than
    // per-frame updates.
    animator2.addListener(new ShowCloseAnimatorListener(controls));
    animator2.start();
    AnimatorPool animatorPool5 = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(animator2, "animator");
    animatorPool5.add(animator2);
  }
}
