/*
 * Screen contract for the training flow: ShowNextItemAction sets the title and page number, and
 * showNextItem sets the score and shows the item at its one-based position.
 */
package app.training.feedback

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.response.item.ResponseItemId

interface TrainingView : ActivityContextProvider {

    fun showProgress()

    fun dismissProgress()

    fun showTitle(title: String)

    fun setPageNumber(pageNumber: Int)

    fun setScore(score: Int)

    fun showItem(descriptor: TrainingItemDescriptor<ResponseItemId>, position: Int)
}
