/*
 * Receives display calls from the feedback presenter and its handlers: the title, the count, and
 * the current item with its one-based number. As an ActivityContextProvider, it also supplies the
 * activity that error dialogs need.
 */
package app.review.training.feedback

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

interface ReviewFeedbackView : ActivityContextProvider {

    fun showMultipleQuestionResult(
        viewModels: List<MultipleQuestionTrainingSubItemResultViewModel>,
        voiceResultState: TrainingVoiceStateViewModel?,
        trainingDescriptor: TrainingItemDescriptor<MonologueId>,
        correctAnswerCount: Int
    )

    fun showLoading()

    fun hideLoading()

    fun showTrainingTitle(title: String)

    /**
     * PlayTrainingStartHandler passes the descriptor's count here.
     */
    fun showCorrectCount(totalCount: Int)

    fun showItemNumber(number: Int)

    /**
     * index receives the one-based number that showItemNumber also gets, not a zero-based
     * position.
     */
    fun showItem(
        trainingDescriptor: TrainingItemDescriptor<MonologueId>,
        index: Int
    )
}
