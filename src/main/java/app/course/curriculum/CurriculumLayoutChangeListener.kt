/*
 * One-shot layout listener that asks the fragment's view model to scroll to the current lesson
 * after the first layout change it sees.
 */
package app.course.curriculum

import android.view.View
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment

class CurriculumLayoutChangeListener(
    private val fragment: CurriculumFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaching itself first makes it run once, so later layout passes do not scroll again.
        view.removeOnLayoutChangeListener(this)
        fragment.viewModel.scrollToCurrentLesson()
    }
}
