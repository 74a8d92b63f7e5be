package app.training.dictation.session

import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.TrainingModuleException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.curriculum.lessongroup.lesson.training.TrainingRepository
import dictation.training.DictationTraining
import dictation.training.studyrecord.DictationTrainingItemStudyRecord
import app.training.letter.dependencies.LetterTraining
import app.training.letter.dependencies.LetterTrainingSessionStarter
import app.training.session.TrainingSessionId
import app.training.session.elapsedtime.RecordTotalElapsedTimeService
import app.training.session.elapsedtime.TotalElapsedTimeRecordRepository
import app.training.session.elapsedtime.item.RecordItemElapsedTimeService
import app.training.session.result.ItemResultRepository
import app.training.session.result.ItemReviewResultRepository
import app.training.session.studyrecord.ItemStudyRecordRepository

internal class DictationSessionStarter(
    private val trainingRepository: TrainingRepository,
    private val totalElapsedTimeRecordRepository: TotalElapsedTimeRecordRepository,
    private val itemResultRepository: ItemResultRepository,
    private val itemReviewResultRepository: ItemReviewResultRepository,
    private val itemStudyRecordRepository: ItemStudyRecordRepository,
    private val recordTotalElapsedTimeService: RecordTotalElapsedTimeService,
    private val recordItemElapsedTimeService: RecordItemElapsedTimeService,
) : LetterTrainingSessionStarter {
    override fun startSession(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ): Single<LetterTraining> =
        Single.zip(
            trainingRepository.loadTrainingSections(trainingDescriptor.parentDescriptor.lessonId),
            itemStudyRecordRepository.selectStudyRecords(sessionId),
            totalElapsedTimeRecordRepository.loadTotalElapsedTime(sessionId)
        ) { trainingSectionContents, itemStudyRecords, totalElapsedTimeRecord ->
            val training = trainingSectionContents
                .singleOrNull { it.trainingId == trainingDescriptor.trainingId } as? DictationTraining
                ?: throw TrainingModuleException.NotFoundTraining()
            // The session may only be built once total elapsed time has a start timestamp.
            if (totalElapsedTimeRecord.startTimestamp == null) {
                throw IllegalStateException("no startTimestamp.")
            }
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
