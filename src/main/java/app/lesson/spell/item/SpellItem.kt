/*
 * Entity for one spelling item: the target word with its meanings and sound, answer choices,
 * related words, and an optional example sentence, illustration and grammar note.
 */
package app.lesson.spell.item

import training.entity.IdentifiedEntity
import app.lesson.spell.choice.Choice
import app.lesson.spell.image.Illustration
import app.lesson.spell.related.RelatedWord
import app.lesson.spell.sentence.Sentence
import app.lesson.tile.VoiceCard
import app.translation.Translation
import java.util.concurrent.TimeUnit

class SpellItem(id: SpellItemId,
                val directive: String,
                val wordEn: String,
                val partOfSpeech: String,
                val wordJa: String,
                val pronunciation: String?,
                val soundPath: String,
                val translations: List<Translation>,
                @JvmField val choices: List<Choice>,
                val exampleSentence: Sentence?,
                val relatedWords: List<RelatedWord>,
                val timeLimit: Long?,
                val illustration: Illustration?,
                val grammarNote: VoiceCard?)
    : IdentifiedEntity<SpellItemId>(id) {

    companion object {
        /**
         * Five seconds converted to milliseconds, which gives 5000.
         */
        @JvmField val TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(5)
    }

}
