/*
 * A global layout listener whose callback has no effect; it keeps a reference to the fragment but
 * never reads it.
 */
package app.training.play.presenter;

import android.view.ViewTreeObserver;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.ShadowingTrainingFragment;

public final class ShadowingEmptyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ShadowingTrainingFragment fragment;

    public ShadowingEmptyLayoutListener(ShadowingTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Intentionally does nothing.
    }
}
