/*
 * Builds the score feedback for a finished dialogue training. The session result and the training
 * record load together, and their outputs are merged into one verified result. The training's
 * feedback type then chooses which of the two result services scores it. Every failure comes back
 * as an error of the returned Single: a descriptor that is not Normal, either load failing, or an
 * item whose elapsed time is missing.
 */
package app.training.document.dependencies

import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.study.feedback.ScoreFeedback
import app.training.dialogue.FeedbackType
import app.training.dialogue.TorneZo
import app.training.session.TrainingSessionId
import app.training.tornezo.item.TorneZoTrainingItemResult
import app.training.tornezo.verified.TorneZoResultLoader
import app.training.tornezo.verified.TorneZoResultSource
import app.training.tornezo.verified.TorneZoVerifiedResult
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class FeedbackDependencies(
    val trainingRepository: TrainingRepository,
    val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackCompositionService: TorneZoResultSource,
    val feedbackLegacyService: TorneZoResultLoader,
) {
    /**
     * Feedback of a finished dialogue check training: the session's item results and times are
     * checked against the training, whose feedback type picks the service that scores them.
     */
    operator fun invoke(sessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2): Single<ScoreFeedback> {
        // Only Normal descriptors are handled. Any other kind fails at once with
        // NotSupportedTorveRia, before anything is loaded.
        val normal = trainingDescriptor as? TrainingDescriptorV2.Normal
            ?: return Single.error(SeldaRixModuleException.NotSupportedTorveRia())
        // zip subscribes to both loads and emits once both succeed. If either one errors, the
        // whole chain errors, and the other result is thrown away.
        return Single.zip(
            collectSessionV2FeedbackDataService.loadSessionResult(sessionId),
            trainingRepository.findByDescriptor(normal)
        ) { result, training -> result to training }
            .flatMap { (result, training) ->
                val verified = TorneZoVerifiedResult(
                    result.totalElapsedTime,
                    result.itemResults.values.filterIsInstance<TorneZoTrainingItemResult>().map { itemResult ->
                        TorneZoVerifiedResult.Item(
                            itemResult,
                            result.itemElapsedTimes[itemResult.trainingItemId]
                                ?: throw SeldaRixModuleException.NotFoundFeedbackData("itemElapsedTime. itemId: ${itemResult.trainingItemId}")
                        )
                    }
                )
                // If the training is not a TorneZo, the cast yields null and the else branch runs.
                // So only a TorneZo whose type is Composition reaches the composition service, and
                // every other case uses the legacy service.
                when ((training as? TorneZo)?.feedbackType) {
                    FeedbackType.Composition -> feedbackCompositionService.load(training.id, verified)
                    else -> feedbackLegacyService.load(training.id, verified)
                }
            }
    }
}
