package app.writing.blank

import app.content.letters.Letter
import app.exercise.filling.item.FillBlankItem

/**
 * Progress through the letters of one text-blank item: index points at the letter to type next.
 */
class WritingTextBlankItemState(val item: FillBlankItem) {
    var index: Int = 0

    fun currentLetter(): Letter = item.questionParts2.textBlankCompositionPart.letters[index]
}
