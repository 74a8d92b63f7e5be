/*
 * Global layout callback that asks the fragment's animation helper to set up its initial state,
 * using the fragment's context, on every layout pass while registered.
 */
package app.bratenex.training.listeners

import android.view.ViewTreeObserver
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment

class BrateNexLayoutListener(val fragment: BrateNexTrainingItemFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        fragment.animationHelper.setupInitialState(fragment.requireContext())
    }
}
