/*
 * Holds two speaking item repositories, and @JvmField exposes the first to Java as a field with no
 * getter.
 */
package app.speaking.memo

import skit.quiz.training.speaking.item.SpeakingItemRepository
import skit.quiz.training.speaking.item.repository.SpeakingItemStore

class SpeakingMemoStore(
    @JvmField val speakingTrainingItemMemoRepository: SpeakingItemRepository,
    val sessionSpeakingTrainingItemMemoRepository: SpeakingItemStore
)
