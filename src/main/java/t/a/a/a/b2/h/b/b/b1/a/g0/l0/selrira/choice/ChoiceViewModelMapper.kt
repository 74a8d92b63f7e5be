/*
 * Converts domain choices into ChoiceViewModel values for the choice list. The context is needed
 * only to load the give-up label.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.selrira.choice

import android.content.Context
import app.training.sentence.choice.ChoiceBase
import app.training.sentence.choice.GiveUpChoice
import app.training.sentence.choice.WordChoice
import app.training.sentence.choice.WordChoiceAlt
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel
import jp.studysapurienglish.everyday.R

fun toChoiceViewModel(context: Context, choice: ChoiceBase): ChoiceViewModel {
    // WordChoice becomes the correct answer and WordChoiceAlt a wrong one, and a missing hint
    // becomes an empty Japanese body. The give-up choice is neither correct nor hinted. Any other
    // ChoiceBase subtype throws IllegalArgumentException, so each new choice kind must be added
    // here.
    return when (choice) {
        is WordChoice -> ChoiceViewModel(
                choiceId = choice.id,
                isCorrect = true,
                isGiveUp = false,
                bodyEn = choice.wordEn,
                bodyJa = choice.hint ?: ""
        )
        is WordChoiceAlt -> ChoiceViewModel(
                choiceId = choice.id,
                isCorrect = false,
                isGiveUp = false,
                bodyEn = choice.wordEn,
                bodyJa = choice.hint ?: ""
        )
        is GiveUpChoice -> ChoiceViewModel(
                choiceId = choice.id,
                isCorrect = false,
                isGiveUp = true,
                bodyEn = context.getString(R.string.short_sentence_blank_training__unknow),
                bodyJa = ""
        )
        else -> throw IllegalArgumentException("choice type is invalid.")
    }
}
