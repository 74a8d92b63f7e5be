package skit.quiz.training.speaking.item

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import b1.a.i.b.s

/**
 * Items are read per training identifier but saved one result at a time.
 */
interface SpeakingItemRepository {
    fun observeItems(identifier: TrainingIdentifier): s<List<SpeakingItemResult>>
    fun saveItem(result: SpeakingItemResult): b1.a.i.b.a
}
