/*
 * Holds a skit's phrases, builds the English and Japanese texts shown on the check question pages
 * once, and defines the labels for the two language tabs.
 */
package app.zenvenor.commentary.checkquestion

import androidx.annotation.StringRes
import app.training.phrase.item.phrase.Phrase
import jp.studysapurienglish.everyday.R

class CheckQuestionSkitModel(
    val phrases: List<Phrase>,
) {
    val enText: String
    val jaText: String

    init {
        // Each phrase becomes the speaker name, a newline and the line, with a blank line between
        // phrases. For example, A saying Hi and B saying Yo gives A:\nHi\n\nB:\nYo. An empty list
        // gives an empty string.
        enText = phrases.joinToString(separator = "\n\n") {
            "${it.character.nameEn}:\n${it.phraseEn}"
        }
        jaText = phrases.joinToString(separator = "\n\n") {
            "${it.character.nameJa}:\n${it.phraseJa}"
        }
    }

    /**
     * Equality and hash use only phrases. The two texts are derived from the phrases, so equal
     * models also have equal texts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CheckQuestionSkitModel) return false

        if (phrases != other.phrases) return false

        return true
    }

    override fun hashCode(): Int {
        return phrases.hashCode()
    }

    override fun toString(): String {
        return "ZenveNorTrainingItemCommentaryCheckQuestionSkitModel(phrases=$phrases)"
    }

    enum class Language(
        @StringRes
        val stringResId: Int,
    ) {
        /**
         * Declared with English first and Japanese second, the same order as the adapter's pages 0
         * and 1.
         */
        En(stringResId = R.string.skit_quiz_training_item_commentary_check_question__tab_en),
        Ja(stringResId = R.string.skit_quiz_training_item_commentary_check_question__tab_ja);

        companion object
    }
}
