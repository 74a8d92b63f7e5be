/*
 * Loads review records for a given training asynchronously, as one Single emitting the whole list.
 */
package training.item.review

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import io.reactivex.rxjava3.core.Single

interface TrainingItemReviewRepository<T : TrainingItemReviewRecord<*>> {

    fun loadItems(trainingIdentifier: TrainingIdentifier): Single<List<T>>
}
