/*
 * Converts a parsed exercise page into BrateNex items. Each item's sound, fast sound, slow sound
 * and image file names are joined onto a base directory. Its choices are split by correctness into
 * two choice types. The same directive string is copied onto every produced item, and the object
 * keeps no state, so calls are independent.
 */
package app.choice.mapper

import app.training.json.ExercisePage
import java.io.File
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNex
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.PhotoChoiceId
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.SentenceChoice
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.TranslatedChoice

/**
 * Turns each exercise item into one BrateNex, in page order.
 */
object ChoiceItemMapper {

    /**
     * dirPath is prepended to each file name as given. Nothing checks that the joined files exist,
     * and choice order follows the JSON order.
     */
    fun mapChoiceItems(
        itemJsonList: ExercisePage,
        directive: String,
        dirPath: String
    ): List<BrateNex> {
        return itemJsonList.items.map { item ->
            val brateNexId = BrateNexId(item.id)
            // For example, dirPath "/data/l1" and soundPath "a.mp3" give "/data/l1/a.mp3" where
            // the separator is "/". The three sound paths and the image path are built the same
            // way, with no null handling.
            val fullSoundPath = dirPath + File.separator + item.soundPath
            val fullSoundFastPath = dirPath + File.separator + item.soundPathFast
            val fullSoundSlowPath = dirPath + File.separator + item.soundPathSlow
            val fullImagePath = dirPath + File.separator + item.imagePath
            val fullExercises = item.choices.items.map { exercise ->
                if (exercise.isCorrect) {
                    TranslatedChoice(
                            PhotoChoiceId(exercise.id),
                            exercise.sentenceEn,
                            exercise.sentenceJa)
                } else {
                    SentenceChoice(
                            PhotoChoiceId(exercise.id),
                            exercise.sentenceEn,
                            exercise.sentenceJa)
                }
            }

            // An item without a time limit passes null through to BrateNex, not a default.
            val sortLong = item.timeLimit?.toLong()

            BrateNex(
                    brateNexId,
                    directive,
                    fullSoundPath,
                    fullSoundFastPath,
                    fullSoundSlowPath,
                    fullImagePath,
                    fullExercises,
                    item.commentary,
                    sortLong)
        }
    }
}
