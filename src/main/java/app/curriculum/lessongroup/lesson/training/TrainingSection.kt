/*
 * Base for training sections whose ordered items are stepped through by ID; subclasses supply only
 * getItems.
 */
package app.curriculum.lessongroup.lesson.training

import training.entity.IdentifiedEntity
import training.entity.StringId
import app.room.model.EntityId
import app.room.model.ValueObject
import jp.prideno.ecp.android.training.domain.TrainingModuleException

abstract class TrainingSection<Item : IdentifiedEntity<*>, T : ValueObject<*>>(override val id: T) : EntityId<T>(id) {

    /**
     * トレーニングコンテンツ内に含まれる学習アイテムのまとまり
     */
    abstract fun getItems(): List<Item>

    /**
     * トレーニング再生中の学習アイテムから1つ後続のものがあるかどうか
     */
    fun hasNext(itemId: StringId): Boolean {
        val currentIndex = getItems().indexOfFirst { it.id == itemId }
        // An absent ID (-1) gives false; with 3 items and the ID at index 2, 3 < 3 is false.
        return when (currentIndex) {
            -1 -> false
            else -> currentIndex + 1 < getItems().size
        }
    }

    /**
     * トレーニング再生中の学習アイテムから1つ後続のものを取得する
     */
    fun getNext(itemId: StringId): Item {
        val currentIndex = getItems().indexOfFirst { it.id == itemId }
        // Throws NotFoundTrainingItem exactly where hasNext is false: an absent ID or the last
        // item; with duplicate IDs the first match is used.
        return when (currentIndex) {
            -1 -> throw TrainingModuleException.NotFoundTrainingItem()
            else -> getItems().getOrNull(currentIndex + 1) ?: throw TrainingModuleException.NotFoundTrainingItem()
        }
    }
}
