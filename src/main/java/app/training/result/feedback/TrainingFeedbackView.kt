/*
 * Defines the screen the presenter drives: its progress indicator, the title, the total count, the
 * current position and the displayed item.
 */
package app.training.result.feedback

import app.lesson.spell.item.SpellItemId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface TrainingFeedbackView : ActivityContextProvider {
    fun showMessage(message: String)
    fun showCompletion()
    fun showProgress()
    fun dismissProgress()
    fun showTitle(title: String?)
    fun setTotalCount(totalCount: Int)
    fun setCurrentIndex(index: Int)
    fun showItem(item: TrainingItemDescriptor<SpellItemId>)
    /**
     * By default this returns requireActivity(), and implementers may override it to supply the
     * activity another way.
     */
    fun getActivity2(): android.app.Activity = requireActivity()
}
