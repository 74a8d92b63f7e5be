/*
 * Contract for reading and writing speaking item results through RxJava types.
 */
package skit.quiz.training.speaking.item

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import io.reactivex.rxjava3.core.Single

interface SpeakingItemRepository {
    /**
     * Delivers the results for one training as a single list, emitted once.
     */
    fun observeItems(identifier: TrainingIdentifier): Single<List<SpeakingItemResult>>
    fun saveItem(result: SpeakingItemResult): io.reactivex.rxjava3.core.Completable
}
