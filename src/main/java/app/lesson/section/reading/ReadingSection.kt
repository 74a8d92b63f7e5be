/*
 * Builds a reading section of Monologue items, and its constructor accepts only a ReadingId; it
 * keeps private copies of name, description and items and overrides the getters to return them,
 * the same values passed to LessonSection.
 */
package app.lesson.section.reading

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.Monologue
import app.lesson.section.LessonSection
import app.lesson.section.SectionId

class ReadingSection(
    id: SectionId.ReadingId,
    private val name: String,
    private val description: String,
    directive: String,
    private val items: List<Monologue>
) : LessonSection<Monologue>(id, name, description, directive, items) {

    override fun getItems(): List<Monologue> {
        return items
    }

    override fun getDescription(): String {
        return description
    }

    override fun getName(): String {
        return name
    }

}
