package app.training.review.listening.source

import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord
import b1.a.i.b.s
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.StringId

/**
 * reviewセッションとして出題する単語リストを取り出すAPIインターフェース
 */
interface ListeningWordSource {
    /**
     * @param review 対象のReview
     */
    fun loadListeningWords(
        review: TrainingDescriptorV2.Review,
    ): s<List<Pair<StringId, SelriRaBlankTrainingItemStudyRecord>>>
}
