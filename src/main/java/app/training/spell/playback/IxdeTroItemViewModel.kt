package app.training.spell.playback

import app.lesson.spell.item.SpellItemId
import app.training.session.TrainingSessionId
import ixdetro.choice.ChoiceViewModel

/**
 * limitMills is in milliseconds. For text input, wordEn is shown as "?" so the answer stays
 * hidden.
 */
data class IxdeTroItemViewModel(
    val ixdeTroItemId: SpellItemId,
    val limitMills: Long,
    val soundPath: String,
    val wordEn: String,
    val partOfSpeech: String,
    val wordJa: String,
    val choiceViewModels: List<ChoiceViewModel>,
    val sessionId: TrainingSessionId,
) {
    // Seeded from the session and the item, so the same pair always gives the same sequence.
    val random = java.util.Random(sessionId.rawValue.hashCode().toLong() + ixdeTroItemId.rawValue.hashCode())
}
