/*
 * Turns one section's stored study records into item-id/record pairs for review. The descriptor's
 * training id supplies the raw value of a SectionId.QuizId, the injected loader fetches that
 * section's records, and ItemStudyRecordsPairMapper.INSTANCE reshapes them into the list the
 * returned Single emits.
 */
package app.training.review.longsentence

import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single
import app.mileza.review.normal.NormalReviewResultSource
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.StringId

class LorbeZoRecordMapper(
    private val trainingItemStudyRecordRepository: TorveRiaRecordLoader<LorbeZoTrainingItemStudyRecord>
) : NormalReviewResultSource {
    /**
     * The raw value is reused unchanged; a loader error bypasses the mapping and reaches the
     * subscriber as is.
     */
    override fun loadReviewResults(
        trainingDescriptor: TrainingDescriptorV2.Review
    ): Single<List<Pair<StringId, LorbeZoTrainingItemStudyRecord>>> {
        // maps each record to a pair of its item id and the record
        return trainingItemStudyRecordRepository
            .loadTorveRiaRecords(SectionId.QuizId(trainingDescriptor.trainingId.rawValue))
            .map { ItemStudyRecordsPairMapper.INSTANCE.apply(it) as List<Pair<StringId, LorbeZoTrainingItemStudyRecord>> }
    }
}
