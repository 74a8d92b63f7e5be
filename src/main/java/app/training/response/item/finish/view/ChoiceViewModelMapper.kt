/*
 * Turns one ResponseChoice into the ChoiceViewModel that a choice row shows. It picks the label
 * and sentences by the choice's subtype and marks the model selected when its id matches the
 * chosen one.
 */
package app.training.response.item.finish.view

import android.content.Context
import app.util.UtilsKt.toColumnLabel as toAlphabetIndex
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice.ChoiceViewModel
import jp.studysapurienglish.everyday.R
import lesson.response.item.choice.ChoiceId
import lesson.response.item.choice.RandomChoice
import lesson.response.item.choice.ResponseChoice
import lesson.response.item.choice.SentenceChoice
import lesson.response.item.choice.TextChoice

object ChoiceViewModelMapper {

    fun map(context: Context,
            choice: ResponseChoice,
            index: Int,
            selectedChoiceId: ChoiceId?): ChoiceViewModel {

        val viewModel: ChoiceViewModel
        when (choice) {
            is TextChoice -> {
                // Text and sentence choices differ only in the first flag; both get a label from
                // their one-based position, so index 0 is passed as 1.
                viewModel = ChoiceViewModel(choice.id,
                    true,
                    false,
                    toAlphabetIndex(index + 1),
                    choice.sentenceEn,
                    choice.sentenceJa
                )
            }
            is SentenceChoice -> {
                viewModel= ChoiceViewModel(choice.id,
                    false,
                    false,
                    toAlphabetIndex(index + 1),
                    choice.sentenceEn,
                    choice.sentenceJa
                )
            }
            is RandomChoice -> {
                // A random choice shows the string resource as its label and a dash for both
                // sentences.
                viewModel = ChoiceViewModel(choice.id,
                        false,
                        true,
                        context.getString(R.string.response_training__unknow),
                        "-",
                        "-"
                )
            }
            else -> {
                // Any other subtype fails at once instead of producing a row without a label.
                throw IllegalArgumentException("choice type is invalid.")
            }
        }
        val choiceId = choice.id
        // Ids are compared with equals, and isSelected is only ever set to true here; a choice
        // whose id does not match keeps whatever isSelected the constructor gave it.
        if (choiceId == selectedChoiceId) {
            viewModel.isSelected = true
        }
        return viewModel
    }
}
