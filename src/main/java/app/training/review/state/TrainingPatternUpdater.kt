/*
 * Stores the check mode chosen for a review session through an ItemRepository, the type whose
 * getItems supplies the check mode when ReviewSessionFactory builds a session.
 */
package app.training.review.state

import app.lesson.section.CheckMode
import app.session.item.ItemRepository
import app.training.session.TrainingSessionId

class TrainingPatternUpdater(
    private val trainingSessionV2TrainingPatternRepository: ItemRepository,
) {
    fun saveReviewPattern(
        trainingSessionId: TrainingSessionId,
        torveRiaPattern: CheckMode
    ): io.reactivex.rxjava3.core.Completable = trainingSessionV2TrainingPatternRepository.saveItem(trainingSessionId, torveRiaPattern)
}
