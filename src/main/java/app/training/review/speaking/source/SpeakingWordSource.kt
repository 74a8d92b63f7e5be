package app.training.review.speaking.source

import app.training.spelling.record.SpellingTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import training.entity.StringId

/**
 * reviewセッションとして出題する単語リストを取り出すAPIインターフェース
 */
interface SpeakingWordSource {
    /**
     * @param review 対象のReview
     */
    fun loadSpeakingWords(
        review: TrainingDescriptorV2.Review,
    ): Single<List<Pair<StringId, SpellingTrainingItemStudyRecord>>>
}
