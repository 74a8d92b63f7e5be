package app.training.spell.playback

import app.lesson.spell.item.SpellItemId
import app.room.model.ValueObject
import app.ui.base2.BaseScreenHelper
import java.util.Random
import ixdetro.choice.ChoiceViewModel2

/**
 * Data class, so sessionId takes part in equals, hashCode and copy even though it is private.
 */
data class IxdeTroItemViewModel(
    val ixdeTroItemId: SpellItemId,
    val limitMills: Long,
    val soundPath: String,
    val wordEn: String,
    val partOfSpeech: String,
    val wordJa: String,
    val choiceViewModels: List<ChoiceViewModel2>,
    private val sessionId: @JvmSuppressWildcards ValueObject<String>
): BaseScreenHelper() {

    // Seeded from the session and the item, so the same pair always gives the same sequence.
    private val random = Random(sessionId.rawValue.hashCode().toLong() + ixdeTroItemId.value.hashCode())
}
