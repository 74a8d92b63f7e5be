/*
 * Per-item answer state for spelling items, mostly keyed by SpellItemId. The record and update
 * calls return a SpellingTrainingItem, while observeAnswer and saveAnswerTime return Completables
 * and saveItemResult returns nothing.
 */
package app.mileza.training.answer

import training.entity.StringId
import app.lesson.spell.item.SpellItem
import app.lesson.spell.item.SpellItemId
import app.training.spelling.item.SpellingTrainingItem
import io.reactivex.rxjava3.core.Completable
import java.time.Duration

interface MileZaAnswerStore {

    fun recordAnswer(spellItemId: SpellItemId, answer: Answer): SpellingTrainingItem

    fun updateAnswerState(spellItemId: SpellItemId, correct: Boolean, elapsedTime: Long): SpellingTrainingItem

    fun findAnswerState(spellItemId: SpellItemId): SpellItem

    fun observeAnswer(spellItemId: SpellItemId): Completable

    fun saveItemResult(itemId: StringId, correct: Boolean)

    /**
     * The returned Completable is nullable, so callers must check it before subscribing.
     */
    fun saveAnswerTime(item: SpellItemId, value: Duration): Completable?

    fun getChoices(): List<*>

    fun getResults(): List<*>
}
