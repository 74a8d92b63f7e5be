/*
 * Bundles a session id, the session's MileZa items, and the answer and timing repositories;
 * PlayMileZaUseCaseFactory builds it after loading the items.
 */
package app.mileza.usecase

import app.lesson.speedread.item.MileZaItem as MileZaTrainingItem
import app.session.answer.AnswerRepository
import app.session.timing.item.ItemTimingRepository
import app.training.review.SessionId

class PlayMileZaItemsUseCase(
    val sessionId: SessionId,
    val items: Set<MileZaTrainingItem>,
    val itemResultRepository: AnswerRepository,
    val recordItemElapsedTimeService: ItemTimingRepository,
)
