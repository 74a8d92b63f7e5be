/*
 * Tracks which letter of a fill-blank item's blank is being written, reading it through the item's
 * letter list.
 */
package app.writing.blank.training

import app.content.letters.Letter
import app.exercise.filling.item.FillBlankItem

class WritingTextBlankTrainingCursor(
    val textBlankTrainingItem: FillBlankItem
) {

    /**
     * Starts at the first letter. Callers advance it and must keep it below the letter count,
     * because getCurrentLetter indexes the list directly.
     */
    var index: Int = 0

    fun getCurrentLetter(): Letter = textBlankTrainingItem.questionParts2.textBlankCompositionPart.letters[index]
}
