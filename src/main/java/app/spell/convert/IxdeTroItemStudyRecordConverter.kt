/*
 * Maps one spelling review result from the API JSON into a domain study record. The item id is
 * wrapped as SpellItemId.
 */
package app.spell.convert

import app.lesson.spell.item.SpellItemId
import app.training.json.ItemReviewResult
import app.training.spelling.record.SpellingTrainingItemStudyRecord
import training.item.review.TrainingItemReviewState

object IxdeTroItemStudyRecordConverter {

    fun convertToDomainModel(json: ItemReviewResult): SpellingTrainingItemStudyRecord {
        return SpellingTrainingItemStudyRecord(
            itemId = SpellItemId(json.item.itemId),
            reviewState = json.itemReviewState?.let {
                // The flags are copied as given, with no null-to-false step; an absent
                // itemReviewState leaves reviewState null.
                TrainingItemReviewState(
                    isCorrect = it.correct,
                    isReview = it.review
                )
            },
        )
    }
}
