package app.training.review.listening.source

import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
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
    ): Single<List<Pair<StringId, SelriRaBlankTrainingItemStudyRecord>>>
}
