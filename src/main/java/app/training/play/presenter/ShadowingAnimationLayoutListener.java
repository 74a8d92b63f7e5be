/*
 * Recomputes the recording animation's center positions from the fragment's root view on every
 * global layout pass. This keeps them matched to the laid-out sizes.
 */
package app.training.play.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.ShadowingTrainingFragment;

public final class ShadowingAnimationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ShadowingTrainingFragment fragment;

    public ShadowingAnimationLayoutListener(ShadowingTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        View view = fragment.getView();
        // With no root view, as before the view exists or after it is gone, the pass is skipped.
        if (view != null) {
            ShadowingRecordingViews animationHelper = fragment.animationHelper;
            // The helper must already be set; otherwise UninitializedPropertyAccessException
            // naming "animationHelper" is thrown.
            if (animationHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animationHelper");
                throw null;
            }
            // requireContext throws IllegalStateException when the fragment is not attached.
            Context context = fragment.requireContext();
            animationHelper.computeCenterPositions(context, view);
        }
    }
}
