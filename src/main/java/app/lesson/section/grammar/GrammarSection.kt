package app.lesson.section.grammar

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNex
import app.lesson.section.LessonSection
import app.lesson.section.SectionId

/**
 * Requires GrammarId; its own fields hold the same values given to the base, so getItems returns
 * BrateNex.
 */
class GrammarSection(
    id: SectionId.GrammarId,
    private val name: String,
    private val description: String,
    directive: String,
    private val items: List<BrateNex>
) : LessonSection<BrateNex>(id, name, description, directive, items) {

    override fun getItems(): List<BrateNex> {
        return items
    }

    override fun getDescription(): String {
        return description
    }

    override fun getName(): String {
        return name
    }


}
