/*
 * Builds a writing section of SpellItem entries, and its constructor accepts only a WritingId; it
 * keeps private copies of name, description and items, which the overridden getters return,
 * matching the values given to LessonSection.
 */
package app.lesson.section.writing

import app.lesson.section.LessonSection
import app.lesson.section.SectionId
import app.lesson.spell.item.SpellItem

class WritingSection(
    id: SectionId.WritingId,
    private val name: String,
    private val description: String,
    directive: String,
    private val items: List<SpellItem>
) : LessonSection<SpellItem>(id, name, description, directive, items) {

    override fun getItems(): List<SpellItem> {
        return items
    }

    override fun getDescription(): String {
        return description
    }

    override fun getName(): String {
        return name
    }


}
