/*
 * Builds a listening section of SentenceExercise items, and its constructor accepts only a
 * ListeningId; it keeps private copies of name, description and items and overrides the getters to
 * return them, the same values passed to LessonSection.
 */
package app.lesson.section.listening

import app.lesson.section.LessonSection
import app.lesson.section.SectionId
import app.training.sentence.SentenceExercise

class ListeningSection(
    id: SectionId.ListeningId,
    private val name: String,
    private val description: String,
    directive: String,
    private val items: List<SentenceExercise>
) : LessonSection<SentenceExercise>(id, name, description, directive, items) {

    override fun getItems(): List<SentenceExercise> {
        return items
    }

    override fun getDescription(): String {
        return description
    }

    override fun getName(): String {
        return name
    }

}
