package app.spell.convert

import app.lesson.spell.item.SpellItemId
import app.training.json.ItemReviewResult
import app.training.spelling.record.SpellingTrainingItemStudyRecord
import training.item.review.TrainingItemReviewState

object IxdeTroItemStudyRecordConverter {

    fun convertToDomainModel(json: ItemReviewResult): SpellingTrainingItemStudyRecord {
        return SpellingTrainingItemStudyRecord(
            trainingItemId = SpellItemId(rawId = json.item.id),
            existingReviewState = json.itemReviewState?.let {
                TrainingItemReviewState(
                    hasSound = it.isCorrect,
                    isRemembered = it.isReview
                )
            },
        )
    }
}
