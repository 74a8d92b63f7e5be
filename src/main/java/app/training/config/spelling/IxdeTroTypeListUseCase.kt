/*
 * Reads the IxdeTro type, a ChoiceMode, for a lesson type and exposes it as a ReviewSource.
 */
package app.training.config.spelling

import app.training.review2.ReviewSource
import io.reactivex.rxjava3.core.Single
import lesson.choice.ChoiceMode
import lesson.choice.ChoiceStore
import lesson.type.LessonType

/**
 * トレーニング種別ごとのスペルトレーニング種別を取得する
 */
class IxdeTroTypeListUseCase(
    val ixdeTroTypeRepository: ChoiceStore,
) : ReviewSource {
    /**
     * Simply returns ChoiceStore.loadChoiceModes' Single for that type.
     */
    override fun fetchReview(
        trainingConfigType: LessonType,
    ): Single<ChoiceMode> = ixdeTroTypeRepository.loadChoiceModes(trainingConfigType)
}
