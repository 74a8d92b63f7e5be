/*
 * Plays the opening transition of the circle control on tap. Six animators start in the same call,
 * each lasting 300 ms with accelerate-decelerate easing. They change the arrow colour, fade the
 * outer control, move the circle, change the control margin, change the footer margin and alpha,
 * and fade the blur. Each one is added to animationHelper's AnimatorPool right after it starts.
 * Only the last animator carries the ExpandAnimatorListener lifecycle listener.
 */
package app.training.multiplequestion.controller.item;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;
import app.ui.handler.AnimatorPool;
import circle.control.animation.ArrowColorUpdateListener;
import circle.control.animation.BlurFadeListener;
import circle.control.animation.CircleControlViews;
import circle.control.animation.CircleUpdateListener;
import circle.control.animation.ControlMarginAnimator;
import circle.control.animation.ExpandAnimatorListener;
import circle.control.animation.FooterMarginAlphaListener;
import circle.control.animation.OuterControlFadeListener;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment;
import jp.studysapurienglish.everyday.R;
import androidx.core.content.ContextCompat;

public final class OpenAnimationClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemFragment fragment;


    public OpenAnimationClickListener(MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment) {
        this.fragment = multipleQuestionTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment = this.fragment;
        MultipleQuestionTrainingItemFragment.Companion multipleQuestionTrainingItemFragment2 = MultipleQuestionTrainingItemFragment.Companion;
        Intrinsics.checkNotNullParameter(multipleQuestionTrainingItemFragment, "this$0");
        CircleControlViews animationHelper = multipleQuestionTrainingItemFragment.animationHelper;
        // animationHelper is late-initialized; a tap before it is assigned throws
        // UninitializedPropertyAccessException.
        if (animationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animationHelper");
            throw null;
        }
        Context requireContext = multipleQuestionTrainingItemFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        // ArgbEvaluator blends the packed ARGB colours channel by channel, so the arrow shifts
        // smoothly from the secondary colour to the primary one instead of stepping through raw
        // integer values.
        ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), new Integer[]{Integer.valueOf(ContextCompat.getColor(requireContext, R.color.secondary)), Integer.valueOf(ContextCompat.getColor(requireContext, R.color.primary))});
        ofObject.setDuration(300L);
        ofObject.setInterpolator(new AccelerateDecelerateInterpolator());
        ofObject.addUpdateListener(new ArrowColorUpdateListener(animationHelper));
        ofObject.start();
        AnimatorPool animatorPool = animationHelper.helper;
        Intrinsics.checkNotNullExpressionValue(ofObject, "arrowColorAnimator");
        // Each started animator is added to the pool so it is held together with the others from
        // this transition.
        animatorPool.add(ofObject);
        // Runs from 1 to 0, the reverse direction of the other float animators, which all run from
        // 0 to 1.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        ofFloat.setDuration(300L);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.addUpdateListener(new OuterControlFadeListener(animationHelper));
        ofFloat.start();
        AnimatorPool animatorPool2 = animationHelper.helper;
        Intrinsics.checkNotNullExpressionValue(ofFloat, "outerAnimator");
        animatorPool2.add(ofFloat);
        // The container and moved-circle positions are read once at tap time and passed as fixed
        // numbers, together with the constant 180, so the listener works from these captured
        // endpoints.
        float x = animationHelper.circleControlContainer.getX();
        float x2 = animationHelper.movedCircleView.getX();
        float y = animationHelper.circleControlContainer.getY();
        float y2 = animationHelper.movedCircleView.getY();
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat2.setDuration(300L);
        ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat2.addUpdateListener(new CircleUpdateListener(animationHelper, x, x2, y, y2, 180.0f));
        ofFloat2.start();
        AnimatorPool animatorPool3 = animationHelper.helper;
        Intrinsics.checkNotNullExpressionValue(ofFloat2, "circleContainerAnimator");
        animatorPool3.add(ofFloat2);
        // The footer height is read now, and the open-view dimension is turned into pixels for the
        // current screen density.
        int height = animationHelper.footerContainer.getHeight();
        int dimensionPixelSize = requireContext.getResources().getDimensionPixelSize(R.dimen.multiple_question_training__open_view_height);
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat3.setDuration(300L);
        ofFloat3.setInterpolator(new AccelerateDecelerateInterpolator());
        // Argument order is current height, then target size; the footer listener below takes them
        // the other way round, so keep each order as it is when editing.
        ofFloat3.addUpdateListener(new ControlMarginAnimator(animationHelper, height, dimensionPixelSize));
        ofFloat3.start();
        AnimatorPool animatorPool4 = animationHelper.helper;
        Intrinsics.checkNotNullExpressionValue(ofFloat3, "animator");
        animatorPool4.add(ofFloat3);
        int height2 = animationHelper.footerContainer.getHeight();
        // This is the same dimension resource as above, read again for the footer animator.
        int dimensionPixelSize2 = requireContext.getResources().getDimensionPixelSize(R.dimen.multiple_question_training__open_view_height);
        ValueAnimator ofFloat4 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat4.setDuration(300L);
        ofFloat4.setInterpolator(new AccelerateDecelerateInterpolator());
        // The target size comes first here and the footer height second, the reverse of
        // ControlMarginAnimator.
        ofFloat4.addUpdateListener(new FooterMarginAlphaListener(animationHelper, dimensionPixelSize2, height2));
        ofFloat4.start();
        AnimatorPool animatorPool5 = animationHelper.helper;
        Intrinsics.checkNotNullExpressionValue(ofFloat4, "footerAnimator");
        animatorPool5.add(ofFloat4);
        ValueAnimator ofFloat5 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat5.setDuration(300L);
        ofFloat5.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat5.addUpdateListener(new BlurFadeListener(animationHelper));
        // Because every animator has the same 300 ms duration and starts in this same call, this
        // listener's callbacks also follow the timing of the whole transition.
        ofFloat5.addListener(new ExpandAnimatorListener(animationHelper));
        ofFloat5.start();
        AnimatorPool animatorPool6 = animationHelper.helper;
        Intrinsics.checkNotNullExpressionValue(ofFloat5, "animator");
        animatorPool6.add(ofFloat5);
    }
}
