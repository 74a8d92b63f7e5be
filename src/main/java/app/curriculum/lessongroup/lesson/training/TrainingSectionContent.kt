/*
 * Training content with a name, description and directive, identified by any TrainingIdentifier.
 */
package app.curriculum.lessongroup.lesson.training

import training.entity.IdentifiedEntity

/**
 * レッスン内の任意のトレーニングコンテンツを表現する
 */
abstract class TrainingSectionContent<Item : IdentifiedEntity<*>>(
    id: TrainingIdentifier,
    val name: String,
    val description: String,
    val directive: String,
    @JvmField val items: List<Item>
) : TrainingSection<Item, TrainingIdentifier>(id) {

    /**
     * Returns the list given to the constructor, so hasNext and getNext walk it.
     */
    override fun getItems(): List<Item> {
        return items
    }
}
