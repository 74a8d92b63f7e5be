/*
 * Supplies the word list for a review by loading the study records of a single section and pairing
 * each with its item id. The review descriptor's training id becomes a SectionId.SpeakingId with
 * the same raw value, the speaking loader fetches those records, and QuizItemRecordMapper.INSTANCE
 * shapes them into the emitted list.
 */
package app.training.review.mapper.quiz

import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.response.record.source.TorveRiaSpeakingLoader
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single
import app.training.review.session.source.ReviewWordSource
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.StringId

class ResponseRecordMapper(
    private val responseTrainingItemStudyRecordRepository: TorveRiaSpeakingLoader
) : ReviewWordSource {
    /**
     * Each call queries the loader afresh, since no results are cached here; a failed load reaches
     * the subscriber without passing through the mapper.
     */
    override fun loadReviewWords(
        trainingDescriptor: TrainingDescriptorV2.Review
    ): Single<List<Pair<StringId, ResponseTrainingItemStudyRecord>>> {
        // maps each record to a pair of its item id and the record
        return responseTrainingItemStudyRecordRepository
            .loadTorveRiaRecords(SectionId.SpeakingId(trainingDescriptor.trainingId.rawValue))
            .map { QuizItemRecordMapper.INSTANCE.apply(it) as List<Pair<StringId, ResponseTrainingItemStudyRecord>> }
    }
}
