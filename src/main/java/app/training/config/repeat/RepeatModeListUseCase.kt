/*
 * Reads the repeat mode for a lesson type, serving as a FeedbackSource backed by RepeatStore.
 */
package app.training.config.repeat

import app.training.feedback2.FeedbackSource
import io.reactivex.rxjava3.core.Single
import lesson.repeat.RepeatMode
import lesson.repeat.RepeatStore
import lesson.type.LessonType

/**
 * トレーニング種別ごとのリピートモードを取得する
 */
class RepeatModeListUseCase(
    val repository: RepeatStore,
) : FeedbackSource {
    /**
     * Returns RepeatStore.loadRepeatModes' Single without change.
     */
    override fun fetchFeedback(
        trainingConfigType: LessonType,
    ): Single<RepeatMode> = repository.loadRepeatModes(trainingConfigType)
}
