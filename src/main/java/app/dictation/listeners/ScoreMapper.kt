/*
 * Implements RxJava's Function so it can be the mapper of an operator that expects a SingleSource.
 * apply filters and assembles the items synchronously, then returns the Single from
 * feedbackService.
 */
package app.dictation.listeners

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.training.dictation.result.DictationTrainingItemResult
import app.training.dictation.result.DictationTrainingItemResultRecord
import app.training.letter.dependencies.LetterDependencies
import app.training.session.result2.SessionResultLoader
import dictation.training.verified.DictationVerifiedResult
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Turns the collected session result into the dictation score feedback: each dictation item result
 * with its review record and elapsed time, plus the session's total time.
 */
internal class ScoreMapper(
    private val feedbackUseCase: LetterDependencies,
    private val trainingDescriptor: TrainingDescriptorV2.Normal
) : Function<SessionResultLoader.Result, SingleSource<ScoreFeedback>> {
    override fun apply(result: SessionResultLoader.Result): SingleSource<ScoreFeedback> {
        // Results of other types are dropped. For example, three results with two dictation ones
        // yield two items. A missing review becomes null through the nullable cast. A missing
        // elapsed time makes getValue throw from apply.
        val items = result.itemResults.values
            .filterIsInstance<DictationTrainingItemResult>()
            .map { itemResult ->
                DictationVerifiedResult.Item(
                    itemResult,
                    result.itemReviews[itemResult.trainingItemId] as DictationTrainingItemResultRecord?,
                    result.itemElapsedTimes.getValue(itemResult.trainingItemId)
                )
            }
        // The training id comes from the descriptor, and the total time comes from the result.
        return feedbackUseCase.feedbackService.loadResult(
            trainingDescriptor.trainingId,
            DictationVerifiedResult(result.totalElapsedTime, items)
        )
    }
}
