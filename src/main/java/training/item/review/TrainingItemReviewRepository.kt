package training.item.review

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import b1.a.i.b.s

interface TrainingItemReviewRepository<T : TrainingItemReviewRecord<*>> {

    /**
     * Records are scoped to one training identifier; the returned list may be empty.
     */
    fun loadItems(trainingIdentifier: TrainingIdentifier): s<List<T>>
}
