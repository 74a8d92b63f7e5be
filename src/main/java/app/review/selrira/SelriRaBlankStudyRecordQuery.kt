/*
 * Loads a review training's SelriRa blank study records through TorveRiaListeningLoader. It
 * returns them, via ListeningItemRecordMapper, as StringId-record pairs for ListeningWordSource.
 */
package app.review.selrira

import training.entity.StringId
import app.learning.mobile.core.data.study.record.model.torveria.loader.selrira.record.source.TorveRiaListeningLoader
import app.training.review.listening.source.ListeningWordSource
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * The loader is private, so records reach callers only through loadListeningWords.
 */
class SelriRaBlankStudyRecordQuery constructor(private val selriRaBlankTrainingItemStudyRecordRepository: TorveRiaListeningLoader) :
    ListeningWordSource {

    /**
     * The section id is a SectionId.ListeningId. The cast checks only that the mapper returns a
     * List, because erasure leaves the pair types unchecked at runtime.
     */
    override fun loadListeningWords(trainingDescriptor: TrainingDescriptorV2.Review): Single<List<Pair<StringId, SelriRaBlankTrainingItemStudyRecord>>> {
        // Records are selected only by the descriptor's trainingId; ListeningItemRecordMapper
        // turns the loaded records into id-record pairs.
        return selriRaBlankTrainingItemStudyRecordRepository.loadTorveRiaRecords(SectionId.ListeningId(trainingDescriptor.trainingId.rawValue))
            .map { ListeningItemRecordMapper.INSTANCE.apply(it) as List<Pair<StringId, SelriRaBlankTrainingItemStudyRecord>> }
    }

}
