/*
 * Runs the panel-closing transition for the fragment's animated controls when a view is clicked.
 * It starts five 300 ms animators together, each with accelerate-decelerate easing. They cover the
 * arrow colour, the outer controls' fade, the circle's move, the footer margin and the blur
 * fade-in. Every animator is started first and then handed to the shared AnimatorPool of the
 * fragment's ControlViewHolder. All per-frame work happens in the update listeners, which receive
 * that same holder. The fragment reference is fixed at construction.
 */
package app.bratenex.training.listeners;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import app.training.feedback.screen.ArrowColorListener;
import app.training.feedback.screen.BlurFadeInListener;
import app.training.feedback.screen.CircleRotationListener;
import app.training.feedback.screen.ControlMarginListener;
import app.training.feedback.screen.ControlViewHolder;
import app.training.feedback.screen.OuterControlFadeListener;
import app.training.feedback.screen.ShowOpenAnimatorListener;
import app.ui.handler.AnimatorPool;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment;
import jp.studysapurienglish.everyday.R;

public final class ClosePanelClickListener implements View.OnClickListener {
  public final BrateNexTrainingItemFragment fragment;

  public ClosePanelClickListener(BrateNexTrainingItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    BrateNexTrainingItemFragment fragment = this.fragment;
    // Fails at once if the listener was built with a null fragment, before any view state is read.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // animationHelper is set later than the fragment is created, so a click that arrives before it
    // is set throws UninitializedPropertyAccessException instead of animating.
    ControlViewHolder controls = fragment.animationHelper;
    if (controls == null) {
      Intrinsics.throwUninitializedPropertyAccessException("animationHelper");
      throw null;
    }
    // requireContext() throws IllegalStateException when the fragment is not attached, so a click
    // after detach stops here.
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    Intrinsics.checkNotNullParameter(context, "context");
    ArgbEvaluator evaluator = new ArgbEvaluator();
    Object lock = new Object();
    // ArgbEvaluator blends each ARGB channel separately, so the arrow shifts smoothly from the
    // secondary colour to the primary colour rather than jumping between packed ints.
    ValueAnimator arrowColorAnimator = ValueAnimator.ofObject(evaluator, ContextCompat.getColor(context, R.color.secondary), ContextCompat.getColor(context, R.color.primary));
    arrowColorAnimator.setDuration(300);
    arrowColorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    arrowColorAnimator.addUpdateListener(new ArrowColorListener(controls));
    arrowColorAnimator.start();
    AnimatorPool animatorPool = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(arrowColorAnimator, "arrowColorAnimator");
    animatorPool.add(arrowColorAnimator);
    // Runs from 1 down to 0, so OuterControlFadeListener sees falling values here; the open
    // transition feeds it the same range upward.
    ValueAnimator outerAnimator = ValueAnimator.ofFloat(1, 0);
    outerAnimator.setDuration(300);
    outerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    outerAnimator.addUpdateListener(new OuterControlFadeListener(controls));
    outerAnimator.start();
    AnimatorPool animatorPool2 = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(outerAnimator, "outerAnimator");
    animatorPool2.add(outerAnimator);
    // Both endpoints are sampled once, at click time; if layout moves either view during the 300
    // ms, the circle still travels between the old positions.
    float startX = controls.getCircleControlContainer().getX();
    float endX = controls.getMovedCircleView().getX();
    float startY = controls.getCircleControlContainer().getY();
    float endY = controls.getMovedCircleView().getY();
    ValueAnimator circleContainerAnimator = ValueAnimator.ofFloat(0, 1);
    circleContainerAnimator.setDuration(300);
    circleContainerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    // The 0 to 1 fraction is the blend factor between the start and end coordinates; 180 is passed
    // along with them.
    circleContainerAnimator.addUpdateListener(new CircleRotationListener(controls, startX, endX, startY, endY, 180.0f));
    circleContainerAnimator.start();
    AnimatorPool animatorPool3 = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(circleContainerAnimator, "circleContainerAnimator");
    animatorPool3.add(circleContainerAnimator);
    // The start is the footer's current measured height and the end is the open-view height
    // dimension in pixels, both read now and passed to ControlMarginListener as (end, start).
    int startValue = controls.getFooterContainer().getHeight();
    int endValue = context.getResources().getDimensionPixelSize(R.dimen.photo_drawing_training__open_view_height);
    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    animator.setDuration(300);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.addUpdateListener(new ControlMarginListener(controls, endValue, startValue));
    animator.start();
    AnimatorPool animatorPool4 = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(animator, "animator");
    animatorPool4.add(animator);
    ValueAnimator animator2 = ValueAnimator.ofFloat(0, 1);
    animator2.setDuration(300);
    animator2.setInterpolator(new AccelerateDecelerateInterpolator());
    animator2.addUpdateListener(new BlurFadeInListener(controls));
    // ShowOpenAnimatorListener is attached as a lifecycle listener, not an update listener, so it
    // is notified of start, end and cancel rather than each frame.
    animator2.addListener(new ShowOpenAnimatorListener(controls));
    animator2.start();
    AnimatorPool animatorPool5 = controls.animatorPool;
    Intrinsics.checkNotNullExpressionValue(animator2, "animator");
    animatorPool5.add(animator2);
  }
}
