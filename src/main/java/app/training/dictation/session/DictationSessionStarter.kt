/*
 * Builds a DictationSession for a session id by loading three inputs at once: the lesson's
 * training contents, the session's stored study records and its total timing record. Single.zip
 * waits for all three and then runs the combining lambda once. Inside it, the lambda checks that
 * the requested training exists as a DictationTraining and that timing has a start. Any throw
 * inside the lambda, or an error from any source, makes the returned Single fail instead of
 * emitting a session.
 */
package app.training.dictation.session

import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.TrainingModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.curriculum.lessongroup.lesson.training.TrainingRepository
import dictation.training.DictationTraining
import dictation.training.studyrecord.DictationTrainingItemStudyRecord
import app.training.letter.dependencies.LetterTraining
import app.training.letter.dependencies.LetterTrainingFactory as LetterTrainingSessionStarter
import app.training.session.TrainingSessionId
import app.session.timing.TimingRepository as RecordTotalElapsedTimeService
import app.session.timing.SessionTimingStore as TotalElapsedTimeRecordRepository
import app.session.timing.item.ItemTimingRepository as RecordItemElapsedTimeService
import app.session.answer.AnswerRepository as ItemResultRepository
import app.session.answer.AnswerMapSource as ItemReviewResultRepository
import app.session.choice.ChoiceRepository as ItemStudyRecordRepository

internal class DictationSessionStarter(
    private val trainingRepository: TrainingRepository,
    private val totalElapsedTimeRecordRepository: TotalElapsedTimeRecordRepository,
    private val itemResultRepository: ItemResultRepository,
    private val itemReviewResultRepository: ItemReviewResultRepository,
    private val itemStudyRecordRepository: ItemStudyRecordRepository,
    private val recordTotalElapsedTimeService: RecordTotalElapsedTimeService,
    private val recordItemElapsedTimeService: RecordItemElapsedTimeService,
) : LetterTrainingSessionStarter {
    /**
     * The training is chosen by trainingId among the contents of the descriptor's parent lesson;
     * it must match exactly one entry and be a DictationTraining, otherwise NotFoundTraining is
     * thrown.
     */
    override fun create(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ): Single<LetterTraining> =
        Single.zip(
            trainingRepository.findByLessonId(trainingDescriptor.parentDescriptor.lessonId),
            itemStudyRecordRepository.getChoices(sessionId),
            totalElapsedTimeRecordRepository.getTiming(sessionId)
        ) { trainingSectionContents, itemStudyRecords, totalElapsedTimeRecord ->
            val training = trainingSectionContents
                .singleOrNull { it.id == trainingDescriptor.trainingId } as? DictationTraining
                ?: throw TrainingModuleException.NotFoundTraining()
            // A session can only be built once its total timing has a start timestamp recorded.
            if (totalElapsedTimeRecord.startTimestamp == null) {
                throw IllegalStateException("no startTimestamp.")
            }
            // Study records of other types are dropped by filterIsInstance, and only the dictation
            // ones reach the session.
            DictationSession(
                sessionId,
                training,
                itemStudyRecords.filterIsInstance<DictationTrainingItemStudyRecord>(),
                itemResultRepository,
                itemReviewResultRepository,
                recordTotalElapsedTimeService,
                recordItemElapsedTimeService
            )
        }
}
