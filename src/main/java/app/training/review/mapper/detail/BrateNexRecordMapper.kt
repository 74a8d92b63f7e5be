/*
 * Builds the progress results for a review from the study records stored under one section. The
 * descriptor's training id is wrapped as a SectionId.GrammarId, the sentence loader reads that
 * section, and DetailItemRecordMapper.INSTANCE converts the loaded records into the id/record pair
 * list carried by the Single.
 */
package app.training.review.mapper.detail

import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.bratenex.record.source.TorveRiaSentenceLoader
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single
import app.mileza.review.progress.ReviewProgressResultSource
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.StringId

class BrateNexRecordMapper(
    private val brateNexTrainingItemStudyRecordRepository: TorveRiaSentenceLoader
) : ReviewProgressResultSource {
    /**
     * The section id keeps the training id's raw value as is; if loading fails, the mapping step
     * never runs and the error is emitted instead.
     */
    override fun loadProgressResults(
        trainingDescriptor: TrainingDescriptorV2.Review
    ): Single<List<Pair<StringId, BrateNexTrainingItemStudyRecord>>> {
        // maps each record to a pair of its item id and the record
        return brateNexTrainingItemStudyRecordRepository
            .loadTorveRiaRecords(SectionId.GrammarId(trainingDescriptor.trainingId.rawValue))
            .map { DetailItemRecordMapper.INSTANCE.apply(it) as List<Pair<StringId, BrateNexTrainingItemStudyRecord>> }
    }
}
