/*
 * Contract for binding a feedback view and rendering a TrainingFeedbackViewModel on it; the
 * presenter keeps one as presenterCallback.
 */
package app.selrira.training

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface FeedbackPresenterContract
{
    fun attachView(view: FeedbackViewContract)

    fun showFeedback(view: FeedbackViewContract, feedback: TrainingFeedbackViewModel)
}
