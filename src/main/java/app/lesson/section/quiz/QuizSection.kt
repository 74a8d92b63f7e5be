package app.lesson.section.quiz

import app.lesson.section.LessonSection
import app.lesson.section.SectionId
import lorbezo.item.LorbeZoItem

/**
 * Requires QuizId; its own fields hold the same values given to the base, letting getItems return
 * LorbeZoItem.
 */
class QuizSection(
    id: SectionId.QuizId,
    private val name: String,
    private val description: String,
    directive: String,
    private val items: List<LorbeZoItem>
) : LessonSection<LorbeZoItem>(id, name, description, directive, items) {

    override fun getItems(): List<LorbeZoItem> {
        return items
    }

    override fun getDescription(): String {
        return description
    }

    override fun getName(): String {
        return name
    }

}
