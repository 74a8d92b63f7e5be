/*
 * Writes a new IxdeTro type for one lesson type, acting as the ReviewAction paired with
 * IxdeTroTypeListUseCase over the same ChoiceStore.
 */
package app.training.config.spelling

import app.training.review2.ReviewAction
import io.reactivex.rxjava3.core.Completable
import lesson.choice.ChoiceMode
import lesson.choice.ChoiceStore
import lesson.type.LessonType

/**
 * トレーニング種別ごとのスペルトレーニング種別の変更を行う
 */
class IxdeTroTypeUseCase(
    val ixdeTroTypeRepository: ChoiceStore,
) : ReviewAction {
    /**
     * Returns updateChoiceMode's Completable unchanged.
     */
    override fun execute(
        trainingConfigType: LessonType,
        newIxdeTroType: ChoiceMode,
    ): Completable = ixdeTroTypeRepository.updateChoiceMode(
        trainingConfigType,
        newIxdeTroType,
    )
}
