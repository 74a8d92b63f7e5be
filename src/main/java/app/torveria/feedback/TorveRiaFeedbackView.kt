/*
 * View contract the feedback presenter drives for progress, title, item counts and the training
 * item shown.
 */
package app.torveria.feedback

import app.training.sentence.SentenceId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface TorveRiaFeedbackView : ActivityContextProvider {

    fun showProgress()

    fun dismissProgress()

    fun setSessionTitle(title: String)

    fun setTotalItems(totalItemCount: Int)

    /**
     * Receives a 1-based number, as computed by FeedbackPresenter.showNextItem.
     */
    fun setCurrentItemNumber(currentItemNumber: Int)

    fun showTrainingItem(
        itemDescriptor: TrainingItemDescriptor<SentenceId>,
        itemNumber: Int
    )
}
