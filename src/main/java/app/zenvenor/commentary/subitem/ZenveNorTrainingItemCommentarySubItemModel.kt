/*
 * Derives everything a commentary row shows from one sentence item and the learner's result for
 * it. At construction it finds the chosen choice and the correct choice, and compares them to set
 * the result icon and the visibility flag. It also turns the choices into list items for the
 * nested choice adapter.
 */
package app.zenvenor.commentary.subitem

import app.zenvenor.commentary.subitem.choice.ZenveNorChoiceViewHolder
import zenvenor.result.choice.SubItemResultChoice
import app.training.phrase.item.sentence.SentenceItem
import app.training.phrase.item.sentence.SentenceItemId
import app.util.convertIndexToSymbol
import jp.studysapurienglish.everyday.R
import skit.quiz.training.subitem.SubItemStudy
import skit.quiz.training.studyrecord.SubItemStudyRecord

data class ZenveNorTrainingItemCommentarySubItemModel(
    val subItem: SentenceItem,
    val itemNo: Int,
    val subItemNo: Int,
    val itemStudyRecord: SubItemStudyRecord?,
    val subItemResult: SubItemStudy,
) {
    @JvmField val itemType: SentenceItemId = subItem.id
    /**
     * For example, itemNo 2 and subItemNo 3 give "2-3".
     */
    val key: String = "$itemNo-$subItemNo"
    val title: String = subItem.sentenceEn
    val explanation: String = subItem.sentenceJa
    val subItems: String = subItem.commentary
    /**
     * single throws unless exactly one choice id equals the selected id. The index kept is that
     * choice's position in the list.
     */
    val userAnswer: SubItemResultChoice = subItem.choices.withIndex().single { it.value.id == subItemResult.selected }.let {
        SubItemResultChoice(
            isCorrect = it.value.isCorrect,
            choiceIndex = it.index,
            sentenceEn = it.value.sentenceEn,
            sentenceJa = it.value.sentenceJa,
        )
    }
    /**
     * This also throws unless exactly one choice is marked correct.
     */
    val correctAnswer: SubItemResultChoice = subItem.choices.withIndex().single { it.value.isCorrect }.let {
        SubItemResultChoice(
            isCorrect = it.value.isCorrect,
            choiceIndex = it.index,
            sentenceEn = it.value.sentenceEn,
            sentenceJa = it.value.sentenceJa,
        )
    }
    // 8 is View.GONE: hidden when the user picked the correct answer
    val matchFlag: Int = when (userAnswer == correctAnswer) {
        true -> 8
        // 0 is View.VISIBLE, so the view shows only when the answers differ.
        false -> 0
    }
    val choices: List<ZenveNorChoiceViewHolder.Item> = subItem.choices.mapIndexed { index, choice ->
        ZenveNorChoiceViewHolder.Item(
            choiceSymbol = convertIndexToSymbol(index),
            choiceEn = choice.sentenceEn,
            choiceJa = choice.sentenceJa,
        )
    }
    val resultIconRes: Int = when (userAnswer == correctAnswer) {
        true -> R.drawable.ico_correct_20dp
        false -> R.drawable.ico_wrong_20dp
    }
    /**
     * Elvis binds tighter than ||, so this reads as (review flag, or false with no record) || not
     * yet reviewed. Because it is declared in the body, it is left out of the data class's equals
     * and copy.
     */
    var showCommentary: Boolean = itemStudyRecord?.reviewState?.isReview ?: false || subItemResult.reviewed.not()
}
