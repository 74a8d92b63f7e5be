/*
 * Maps a parsed FragmentPage into SentenceExercise objects, one per item and in page order, and
 * gives every exercise the caller's directive. Each item's fragments become SentenceFragment
 * values that keep their blank flag. Its choices are split by the correct flag into WordChoice or
 * WordChoiceAlt. The object holds no state, so calls are independent.
 */
package app.lesson.fragmentconverter

import app.training.json.FragmentPage
import app.training.sentence.SentenceExercise
import app.training.sentence.SentenceId
import app.training.sentence.choice.ChoiceBase
import app.training.sentence.choice.ChoiceId
import app.training.sentence.choice.WordChoice
import app.training.sentence.choice.WordChoiceAlt
import app.training.sentence.fragment.FragmentId
import app.training.sentence.fragment.SentenceFragment

object FragmentItemConverter {

    fun convertFragmentItems(
        itemJsonList: FragmentPage,
        directive: String,
        ): List<SentenceExercise> {

        // Every item shares the one directive argument, and json ids are wrapped in typed ids
        // without checks, so duplicate ids pass through unchanged.
        return itemJsonList.items.map { itemJson ->
            val id = SentenceId(itemJson.id)
            val sentenceJa = itemJson.sentenceJa
            val commentary = itemJson.commentary

            // Fragment order from the json is kept as it is, and isBlank is copied unchanged into
            // each SentenceFragment.
            val sentenceFragments = itemJson.sentenceFragments.items.map { fragmentJson ->
                val responseFragment: SentenceFragment =
                        SentenceFragment(
                            FragmentId(fragmentJson.id),
                            fragmentJson.sentenceFragment,
                            fragmentJson.isBlank
                        )

                responseFragment
            }

            // Correct choices become WordChoice and all others become WordChoiceAlt, so an item
            // with no correct choice yields only WordChoiceAlt values.
            val choices = itemJson.choices.items.map { choiceJson ->
                val choice: ChoiceBase =
                    if(choiceJson.correct)
                        WordChoice(
                            ChoiceId(choiceJson.id),
                            choiceJson.sentenceEn,
                            choiceJson.sentenceJa
                        )
                    else
                        WordChoiceAlt(
                            ChoiceId(choiceJson.id),
                            choiceJson.sentenceEn,
                            choiceJson.sentenceJa
                        )
                choice
            }


            // null when the item has no time limit
            val timeLimit = itemJson.timeLimit?.toLong()

            SentenceExercise(
                id,
                directive,
                sentenceJa,
                commentary,
                sentenceFragments,
                choices,
                timeLimit
            )

        }

    }
}
