/*
 * Display operations the feedback presenter calls for progress and the current item, plus the
 * requireActivity access that its error dialogs need.
 */
package app.training.review.summary

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface FeedbackView : ActivityContextProvider {
    fun showProgress()
    fun dismissProgress()
    fun showTitle(title: String)
    fun showTotalCount(count: Int)
    fun showCurrentPosition(index: Int)
    fun showItem(descriptor: TrainingItemDescriptor<BrateNexId>)
}
