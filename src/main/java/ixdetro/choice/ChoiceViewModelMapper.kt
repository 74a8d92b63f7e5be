/*
 * Turns a Choice into a ChoiceViewModel for one row, choosing correctness, the give-up flag and
 * the text by the choice's concrete type. Only TranslationChoice is marked correct, and only
 * EmptyChoice becomes a give-up row whose text comes from a string resource.
 */
package ixdetro.choice

import android.content.Context
import app.lesson.spell.choice.Choice
import app.lesson.spell.choice.EmptyChoice
import app.lesson.spell.choice.TranslationChoice
import app.lesson.spell.choice.WordChoice
import jp.studysapurienglish.everyday.R

object ChoiceViewModelMapper {

    fun toViewModel(context: Context, choice: Choice): ChoiceViewModel {
        return when (choice) {
            is TranslationChoice -> ChoiceViewModel(choice.id,
                    true,
                    isGiveUp = false,
                    body = choice.wordJa)
            is WordChoice -> ChoiceViewModel(choice.id,
                    false,
                    isGiveUp = false,
                    body = choice.wordJa)
            is EmptyChoice -> ChoiceViewModel(choice.id,
                    false,
                    isGiveUp = true,
                    body = context.getString(R.string.spell_training__unknow))
            else -> {
                // Any other Choice subtype fails here instead of being shown, so each new subtype
                // needs its own branch.
                throw IllegalArgumentException("choice type is invalid.")
            }
        }

    }

}
