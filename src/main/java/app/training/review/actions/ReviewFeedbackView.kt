/*
 * UI contract that the review training presenter drives; it also supplies the activity used for
 * error and confirm dialogs.
 */
package app.training.review.actions

import lesson.response.item.ResponseItemId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * 総復習トレーニング画面 ビューインターフェース
 */
interface ReviewFeedbackView : ActivityContextProvider {
    fun showProgress()

    fun dismissProgress()

    fun showFeedbackMessage(feedbackMessage: String)

    fun setScore(score: Int)

    /**
     * Receives the one-based position from showNextItem, and the same value reaches showItem as
     * number.
     */
    fun setProgressIndex(progressIndex: Int)

    fun showItem(trainingItem: TrainingItemDescriptor<ResponseItemId>, number: Int)
}
