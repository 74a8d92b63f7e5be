/*
 * Turns each PhotoChoice subtype into a ChoiceViewModel. TranslatedChoice is the correct answer
 * and SentenceChoice a wrong one; both are labelled by convertIndexToSymbol(index) and keep their
 * sentences. EmptyChoice becomes the give-up option, with a localized label and empty sentences.
 * Any other subtype throws IllegalArgumentException.
 */
package app.training.voicespeed.choice.adapter

import android.content.Context
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.EmptyChoice
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.PhotoChoice
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.SentenceChoice
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.TranslatedChoice
import app.util.convertIndexToSymbol
import jp.studysapurienglish.everyday.R

object ChoiceViewModelFactory {

  /**
   * index is the choice's position in the list, so symbols follow list order.
   */
  fun create(context: Context, choice: PhotoChoice, index: Int): ChoiceViewModel = when (choice) {
   is TranslatedChoice -> ChoiceViewModel(
        choiceId = choice.id,
        isCorrect = true,
        isGiveUp = false,
        body = convertIndexToSymbol(index),
        sentenceEn = choice.sentenceEn,
        sentenceJa = choice.sentenceJa)
    is SentenceChoice -> ChoiceViewModel(
        choiceId = choice.id,
        isCorrect = false,
        isGiveUp = false,
        body = convertIndexToSymbol(index),
        sentenceEn = choice.sentenceEn,
        sentenceJa = choice.sentenceJa)
    is EmptyChoice -> ChoiceViewModel(
        choiceId = choice.id,
        isCorrect = false,
        isGiveUp = true,
        body = context.getString(R.string.photo_drawing_training__unknow),
        sentenceEn = "",
        sentenceJa = "")
    else -> throw IllegalArgumentException("choice type is invalid.")
  }
}
