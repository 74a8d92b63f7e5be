/*
 * Screen contract the feedback presenter drives: a progress indicator, a title and playback of a
 * training item, with ActivityContextProvider supplying the activity for its error dialog.
 */
package app.seldarix.torneZo.feedback

import app.training.session.TrainingSessionId
import app.ui.base2.ActivityContextProvider
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface FeedbackView :
    ActivityContextProvider {

    /**
     * The presenter shows progress before the feedback request, and either outcome dismisses it.
     */
    fun showProgress()
    fun dismissProgress()

    fun showTitle(title: String)

    /** 自身に設定された学習項目を再生する */
    fun playTrainingItem(
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>,
    )

}
