/*
 * Screen contract the presenter drives: title, progress count, item number and the current item,
 * plus an Activity for hosting dialogs.
 */
package app.training.feedback.screen

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface FeedbackView: ActivityContextProvider {
    fun showProgress()

    fun hideProgress()

    fun showTitle(title: String)

    fun setProgress(progress: Int)

    fun showItemNumber(number: Int)

    fun showItem(item: TrainingItemDescriptor<BrateNexId>)

    /**
     * The default returns requireActivity from ActivityContextProvider, and error dialogs are
     * shown on it.
     */
    fun getActivity2(): android.app.Activity = requireActivity()
}
