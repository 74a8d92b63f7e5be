/*
 * Loads a review training's spelling study records through TorveRiaReadingLoader. It returns them,
 * via ReadingItemRecordMapper, as StringId-record pairs for SpeakingWordSource.
 */
package app.training.review.mapper.reading

import training.entity.StringId
import app.learning.mobile.core.data.study.record.model.torveria.loader.spelling.record.source.TorveRiaReadingLoader
import app.training.spelling.record.SpellingTrainingItemStudyRecord
import app.training.review.speaking.source.SpeakingWordSource
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * The loader is private, so loadSpeakingWords is the only way its records are exposed.
 */
class SpellStudyRecordQuery(private val ixdeTroItemStudyRecordRepository: TorveRiaReadingLoader) : SpeakingWordSource {

    /**
     * Records are requested under SectionId.WritingId, where the listening query uses ListeningId.
     * The cast checks only the List, not the pair types.
     */
    override fun loadSpeakingWords(trainingDescriptor: TrainingDescriptorV2.Review): Single<List<Pair<StringId, SpellingTrainingItemStudyRecord>>> {
        // Only the descriptor's trainingId selects records; ReadingItemRecordMapper turns them into
        // id-record pairs.
        return ixdeTroItemStudyRecordRepository.loadTorveRiaRecords(SectionId.WritingId(trainingDescriptor.trainingId.rawValue))
            .map { ReadingItemRecordMapper.INSTANCE.apply(it) as List<Pair<StringId, SpellingTrainingItemStudyRecord>> }
    }

}
