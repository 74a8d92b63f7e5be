/*
 * Holds a section's name, description and item list, and passes the id to TrainingSection;
 * getItems overrides that base's item accessor, while getName and getDescription stay open so
 * subclasses can override them.
 */
package app.lesson.section

import app.curriculum.lessongroup.lesson.training.TrainingSection
import training.entity.IdentifiedEntity

abstract class LessonSection<Item : IdentifiedEntity<*>>(
    id: SectionId,
    private val name: String,
    private val description: String,
    directive: String,
    private val items: List<Item>
) : TrainingSection<Item, SectionId>(id) {

    override fun getItems(): List<Item> {
        return items
    }

    open fun getName(): String {
        return name
    }

    open fun getDescription(): String {
        return description
    }
}

/** The review section type that TorveRiaConverter and CachedTrainingRepository name. */
typealias TorveRia<Item> = LessonSection<Item>
