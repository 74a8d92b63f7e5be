/*
 * Produces review results for a descriptor from the stored study records of one section, paired by
 * item id. The training id's raw value is wrapped in a SectionId.ReadingId, the generic record
 * loader reads that section, and SummaryItemRecordMapper.INSTANCE turns the loaded records into
 * the list that the returned Single emits.
 */
package app.training.review.mapper.summary.item

import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single
import app.mileza.review.results.ReviewResultSource
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.StringId

class MultipleQuestionRecordMapper(
    private val trainingItemStudyRecordRepository: TorveRiaRecordLoader<MultipleQuestionTrainingItemStudyRecord>
) : ReviewResultSource {
    /**
     * No results are kept between calls, so every call reaches the loader; a load error skips the
     * mapper and surfaces unchanged to the subscriber.
     */
    override fun loadReviewResults(
        trainingDescriptor: TrainingDescriptorV2.Review
    ): Single<List<Pair<StringId, MultipleQuestionTrainingItemStudyRecord>>> {
        // maps each record to a pair of its item id and the record
        return trainingItemStudyRecordRepository
            .loadTorveRiaRecords(SectionId.ReadingId(trainingDescriptor.trainingId.rawValue))
            .map { SummaryItemRecordMapper.INSTANCE.apply(it) as List<Pair<StringId, MultipleQuestionTrainingItemStudyRecord>> }
    }
}
