/*
 * apply fits into an RxJava flatMap step. It keeps only the keyphrase records among
 * result.itemResults, pairs each with its elapsed time from result.itemElapsedTimes, and passes
 * them with the session total to loadStudyRecord. The Single that loadStudyRecord returns becomes
 * the step's result.
 */
package app.keyphrase.listeners

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.training.play.feedback.elapsed.ReviewDependencies
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import keyphrase.training.item.KeyphraseTrainingItemRecord
import keyphrase.training.item.KeyphraseVerifiedResult

/**
 * Turns the collected session result into the keyphrase score feedback: each keyphrase item record
 * with its elapsed time and answer time (seconds), plus the session's total time.
 */
class KeyphraseFeedbackMapper(
    private val feedbackUseCase: ReviewDependencies,
    private val trainingDescriptor: TrainingDescriptorV2
) : Function<SessionResultLoader.Result, SingleSource<ScoreFeedback>> {
    override fun apply(result: SessionResultLoader.Result): SingleSource<ScoreFeedback> {
        // Records follow the iteration order of itemResults.values. An item without an elapsed
        // time throws NotFoundFeedbackData, which RxJava turns into an error of the stream. Answer
        // time is milliseconds over 1000, so 2500 ms becomes 2.5.
        val items = result.itemResults.values
            .filterIsInstance<KeyphraseTrainingItemRecord>()
            .map { record ->
                KeyphraseVerifiedResult.Item(
                    record,
                    result.itemElapsedTimes[record.trainingItemId]
                        ?: throw SeldaRixModuleException.NotFoundFeedbackData("itemElapsedTime. itemId: ${record.trainingItemId}"),
                    record.elapsedTime.toDouble() / TimeUnit.SECONDS.toMillis(1L)
                )
            }
        // The cast requires a Normal descriptor; any other descriptor kind throws
        // ClassCastException.
        return feedbackUseCase.feedbackSpeakingTorveRiaService.loadStudyRecord(
            TrainingIdentifier.TrainingTypeKeyphrase((trainingDescriptor as TrainingDescriptorV2.Normal).trainingId.rawValue),
            KeyphraseVerifiedResult(result.totalElapsedTime, items)
        )
    }
}
