/*
 * Collapses the fragment's circle control when the arrow is clicked, by starting six 300 ms
 * animators at once on the fragment's CircleControlViews. Each animator drives one part of the
 * collapse through its update listener: the arrow tint, the outer control fade, the circle's
 * position, the open view, the footer margin and alpha, and the blur. Each animator is added to
 * the views' AnimatorPool after it starts. Only the last, the blur fade, carries a
 * CollapseAnimatorListener for start and end events. The fragment's animationHelper must be set
 * before any click reaches this listener.
 */
package app.training.multiplequestion.controller.item;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.ui.handler.AnimatorPool;
import app.ui.helpers.ViewHelpers;
import circle.control.animation.ArrowTintUpdateListener;
import circle.control.animation.BlurFadeUpdater;
import circle.control.animation.CircleControlViews;
import circle.control.animation.CircleUpdateListener;
import circle.control.animation.CollapseAnimatorListener;
import circle.control.animation.FooterMarginAlphaUpdater;
import circle.control.animation.OpenViewUpdateListener;
import circle.control.animation.OuterControlFadeUpdater;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment;
import jp.studysapurienglish.everyday.R;

public final class ArrowClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemFragment fragment;

    public ArrowClickListener(MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment) {
        this.fragment = multipleQuestionTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment = this.fragment;
        MultipleQuestionTrainingItemFragment.Companion multipleQuestionTrainingItemFragment2 = MultipleQuestionTrainingItemFragment.Companion;
        // If the listener was built with a null fragment, this check throws before any view is
        // read or animated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleQuestionTrainingItemFragment, "this$0");
        CircleControlViews circleControlViews = multipleQuestionTrainingItemFragment.animationHelper;
        // A null animationHelper skips the whole block and falls through to the
        // uninitialized-property throw at the end, so a click before the helper is set crashes
        // instead of being ignored.
        if (circleControlViews != null) {
            Context requireContext = multipleQuestionTrainingItemFragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireContext, "context");
            // Runs the collapse animations in parallel; each one is registered with the helper's pool.
            ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(androidx.core.content.ContextCompat.getColor(requireContext, R.color.primary)), Integer.valueOf(androidx.core.content.ContextCompat.getColor(requireContext, R.color.secondary))});
            ofObject.setDuration(300L);
            ofObject.setInterpolator(new AccelerateDecelerateInterpolator());
            // ArgbEvaluator blends the two resolved color ints channel by channel, so the tint
            // listener gets a mix that starts at primary and reaches secondary at the end.
            ofObject.addUpdateListener(new ArrowTintUpdateListener(circleControlViews));
            ofObject.start();
            AnimatorPool animatorPool = circleControlViews.helper;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ofObject, "arrowColorAnimator");
            // Each animator is already started when it is pooled, so the pool can hold animators
            // that are still running.
            animatorPool.add(ofObject);
            ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            ofFloat.setDuration(300L);
            ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            ofFloat.addUpdateListener(new OuterControlFadeUpdater(circleControlViews));
            ofFloat.start();
            AnimatorPool animatorPool2 = circleControlViews.helper;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ofFloat, "outerAnimator");
            animatorPool2.add(ofFloat);
            // The circle's current x and y are read at click time, so the circle listener moves
            // from where the circle is now rather than from its laid-out position.
            float x = circleControlViews.movedCircleView.getX();
            // Half the footer width, for example 540 for a 1080 px footer, is passed with the
            // container and 2 to ViewHelpers.computeOffset to get the circle's target x offset.
            int width = circleControlViews.footerContainer.getWidth() / 2;
            float computeOffset = ViewHelpers.computeOffset(circleControlViews.circleControlContainer, 2, width);
            float y = circleControlViews.movedCircleView.getY();
            // The default top margin is read in pixels from resources, so the circle's target y
            // follows the device density.
            float topMargin = (float) requireContext.getResources().getDimensionPixelSize(R.dimen.multiple_question_training__circle_default_top_margin);
            ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            ofFloat2.setDuration(300L);
            ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
            // The listener receives the start x, the target offset, the start y, the target top
            // margin and 180 as its last argument, and reads the 0-to-1 fraction on each frame.
            ofFloat2.addUpdateListener(new CircleUpdateListener(circleControlViews, x, computeOffset, y, topMargin, 180.0f));
            ofFloat2.start();
            AnimatorPool animatorPool3 = circleControlViews.helper;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ofFloat2, "circleContainerAnimator");
            animatorPool3.add(ofFloat2);
            // The footer height is measured at click time, and getHeight returns 0 if the footer
            // has not been laid out yet.
            int height = circleControlViews.footerContainer.getHeight();
            ValueAnimator ofFloat3 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            ofFloat3.setDuration(300L);
            ofFloat3.setInterpolator(new AccelerateDecelerateInterpolator());
            ofFloat3.addUpdateListener(new OpenViewUpdateListener(circleControlViews, height));
            ofFloat3.start();
            AnimatorPool animatorPool4 = circleControlViews.helper;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ofFloat3, "animator");
            animatorPool4.add(ofFloat3);
            int height2 = circleControlViews.footerContainer.getHeight();
            // This animator runs from 1 to 0, the reverse of the previous three, and passes its
            // listener the open view height dimension along with the current footer height.
            ValueAnimator ofFloat4 = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
            ofFloat4.setDuration(300L);
            ofFloat4.setInterpolator(new AccelerateDecelerateInterpolator());
            ofFloat4.addUpdateListener(new FooterMarginAlphaUpdater(circleControlViews, requireContext.getResources().getDimensionPixelSize(R.dimen.multiple_question_training__open_view_height), height2));
            ofFloat4.start();
            AnimatorPool animatorPool5 = circleControlViews.helper;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ofFloat4, "animator");
            animatorPool5.add(ofFloat4);
            // All six animators share one duration and interpolator and start on the same click,
            // so the blur fade's end, seen by CollapseAnimatorListener, comes at about the same
            // time as the end of the others.
            ValueAnimator ofFloat5 = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
            ofFloat5.setDuration(300L);
            ofFloat5.setInterpolator(new AccelerateDecelerateInterpolator());
            ofFloat5.addUpdateListener(new BlurFadeUpdater(circleControlViews));
            ofFloat5.addListener(new CollapseAnimatorListener(circleControlViews));
            ofFloat5.start();
            AnimatorPool animatorPool6 = circleControlViews.helper;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ofFloat5, "animator");
            animatorPool6.add(ofFloat5);
            return;
        }
        // This is reached only when animationHelper is null; the call always throws, so the throw
        // null after it never runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("animationHelper");
        throw null;
    }
}
