/*
 * Changes the repeat mode for one lesson type as a FeedbackAction.
 */
package app.training.config.repeat

import app.training.feedback2.FeedbackAction
import io.reactivex.rxjava3.core.Completable
import lesson.repeat.RepeatMode
import lesson.repeat.RepeatStore
import lesson.type.LessonType

/**
 * トレーニング種別ごとのリピートモードの変更を行う
 */
class RepeatModeUseCase(
    val repository: RepeatStore,
) : FeedbackAction {
    /**
     * Forwards both arguments in order to RepeatStore.updateRepeatMode and returns its Completable
     * untouched.
     */
    override fun execute(
        trainingConfigType: LessonType,
        newRepeatMode: RepeatMode,
    ): Completable = repository.updateRepeatMode(trainingConfigType, newRepeatMode)
}
