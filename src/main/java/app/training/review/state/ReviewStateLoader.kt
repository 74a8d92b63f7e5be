/*
 * Loads a review's lesson section together with the review states recorded for the session. Both
 * are fetched in parallel and returned as a pair.
 */
package app.training.review.state

import app.lesson.section.LessonSection
import app.lesson.section.SectionLoader
import app.lesson.section.SectionId
import app.session.choice.ChoiceRepository
import app.training.session.TrainingSessionId
import training.item.review.TrainingItemReviewState
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class ReviewStateLoader(
    private val torveRiaRepository: SectionLoader,
    private val trainingSessionV2ItemStudyRecordRepository: ChoiceRepository,
) {

    fun loadReviewState(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review,
    ): io.reactivex.rxjava3.core.Single<Pair<LessonSection<*>, List<TrainingItemReviewState>>> {
        // Choices without a review state are skipped, so the list can be shorter than the choices
        // and is empty when none has one; the states keep the choices' order.
        return io.reactivex.rxjava3.core.Single.zip(
            torveRiaRepository.loadSection(SectionId.ListeningId(trainingDescriptor.trainingId.rawValue)),
            trainingSessionV2ItemStudyRecordRepository.getChoices(sessionId)
        ) { t, u -> Pair(t, u) }
            .map { (training, itemStudyRecords) ->
                training to itemStudyRecords.mapNotNull { it.reviewState }
            }
    }
}
