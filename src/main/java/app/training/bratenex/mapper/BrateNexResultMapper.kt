/*
 * Converts a finished item result into the result screen's view model, turning each choice into a
 * choice view model by its concrete type. From that list it picks the correct choice and the
 * learner's selected choice. It then packs both, with the media paths, caption and review flag,
 * into one view model. Input is only read; a missing correct choice or an unknown choice type ends
 * the call with IllegalArgumentException.
 */
package app.training.bratenex.mapper

import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import app.util.convertIndexToSymbol
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.BrateNexTrainingItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.choice.BrateNexTrainingItemResultChoiceViewModel
import app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result.BrateNexTrainingItemResult
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.EmptyChoice
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.PhotoChoiceId
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.SentenceChoice
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.TranslatedChoice

object BrateNexResultMapper {

    fun toViewModel(
        brateNexTrainingItemResult: BrateNexTrainingItemResult,
        studyRecord: BrateNexTrainingItemStudyRecord?
    ): BrateNexTrainingItemResultViewModel {
        // Each choice is mapped by type. A TranslatedChoice is the correct one, a SentenceChoice
        // is a wrong one, and an EmptyChoice becomes a give-up entry with blank texts and a new
        // PhotoChoiceId. The body label comes from the choice's position, and empty choices count
        // toward that position too. Any other subtype throws.
        val choices: List<BrateNexTrainingItemResultChoiceViewModel> =
            brateNexTrainingItemResult.choices.mapIndexed { index, choice ->
                when (choice) {
                    is TranslatedChoice -> BrateNexTrainingItemResultChoiceViewModel(
                        choiceId = choice.id,
                        isCorrect = true,
                        isGiveUp = false,
                        body = convertIndexToSymbol(index),
                        sentenceEn = choice.sentenceEn,
                        sentenceJa = choice.sentenceJa
                    )
                    is SentenceChoice -> BrateNexTrainingItemResultChoiceViewModel(
                        choiceId = choice.id,
                        isCorrect = false,
                        isGiveUp = false,
                        body = convertIndexToSymbol(index),
                        sentenceEn = choice.sentenceEn,
                        sentenceJa = choice.sentenceJa
                    )
                    is EmptyChoice -> BrateNexTrainingItemResultChoiceViewModel(
                        choiceId = PhotoChoiceId(),
                        isCorrect = false,
                        isGiveUp = true,
                        body = "",
                        sentenceEn = "",
                        sentenceJa = ""
                    )
                    else -> throw IllegalArgumentException("choice type is invalid.")
                }
            }

        // The first choice marked correct, which is the first TranslatedChoice, is used. A list
        // with no TranslatedChoice, including an empty list, throws IllegalArgumentException with
        // no message.
        val correctViewModel = choices.firstOrNull { it.isCorrect }?.let { choice ->
            choice
        } ?: throw IllegalArgumentException()

        // The selected choice is matched by id. If no id equals selectedChoiceId, the learner is
        // treated as having given up, and a blank give-up entry stands in, so the selected entry
        // is never null.
        val answerViewModel = choices.firstOrNull { it.choiceId == brateNexTrainingItemResult.selectedChoiceId }?.let { choice ->
            choice
        } ?: BrateNexTrainingItemResultChoiceViewModel(
            choiceId = PhotoChoiceId(),
            isCorrect = false,
            isGiveUp = true,
            body = "",
            sentenceEn = "",
            sentenceJa = ""
        )

        // shuffled = falseの場合は、復習問題のため、trueとする
        val isReview = (studyRecord?.reviewState?.isReview ?: false) || brateNexTrainingItemResult.shuffled.not()

        return BrateNexTrainingItemResultViewModel(
            brateNexTrainingItemId = brateNexTrainingItemResult.trainingItemId,
            isCorrect = brateNexTrainingItemResult.shuffled,
            picturePath = brateNexTrainingItemResult.picturePath,
            soundPath = brateNexTrainingItemResult.soundPath,
            selected = answerViewModel,
            correct = correctViewModel,
            commentary = brateNexTrainingItemResult.caption,
            choices = choices,
            isReview = isReview
        )
    }
}
