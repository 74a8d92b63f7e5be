/*
 * Turns a score result into a training feedback event that pairs the stored training descriptor
 * with a feedback view model titled from the scored item.
 */
package app.seldarix.writing.commentary

import app.course.lesson.item.ItemDescriptor
import app.exercise.writing.item.WritingItemId
import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel

class CommentaryFeedbackLambda(
    private val model:WritingTrainingCommentaryViewModel,
    private val descriptor: TrainingDescriptorV2.Normal,
    private val scoreSource:ItemDescriptor<WritingItemId>
) : Function1<ScoreFeedback, Unit> {
    override fun invoke(score: ScoreFeedback) {
        // The pair always carries the descriptor passed in at construction. The view model is
        // built from the item's title and the score, and isScorable is fixed to true for every
        // call.
        model.trainingFeedbackEvent.postValue(Pair(
            descriptor,
            TrainingFeedbackFactory.createFeedbackViewModel(
                scoreSource.title,
                score,
                isScorable = true
            )
        ))
    }

}
