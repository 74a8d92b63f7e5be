/*
 * Builds a speaking section of ResponseItem entries, and its constructor accepts only a
 * SpeakingId; it keeps private copies of name, description and items, which the overridden getters
 * return, matching the values given to LessonSection.
 */
package app.lesson.section.speaking

import app.lesson.section.LessonSection
import app.lesson.section.SectionId
import lesson.response.item.ResponseItem

class SpeakingSection(
    id: SectionId.SpeakingId,
    private val name: String,
    private val description: String,
    directive: String,
    private val items: List<ResponseItem>
) : LessonSection<ResponseItem>(id, name, description, directive, items) {

    override fun getItems(): List<ResponseItem> {
        return items
    }

    override fun getDescription(): String {
        return description
    }

    override fun getName(): String {
        return name
    }

}
