/*
 * Describes an ordered run of items keyed by a StringId subtype, with lock checks, next-item
 * lookup and Completables for finishing or delaying completion.
 */
package app.course.lesson.item

import java.time.Duration
import training.entity.StringId

interface ItemDescriptor<ItemId : StringId> {
    val title: String
    val description: String
    val count: Int
    fun delayCompletion(delay: Duration): io.reactivex.rxjava3.core.Completable
    fun completeAction(): io.reactivex.rxjava3.core.Completable
    fun indexOf(itemId: ItemId): Int
    val currentId: ItemId
    fun isLocked(itemId: ItemId): Boolean
    fun nextItemId(itemId: ItemId): ItemId
    /**
     * Defaults: the first item is currentId, and the three functions below return the matching
     * properties unless overridden.
     */
    fun firstItemId(): ItemId = currentId
    fun directive(): String = description
    fun title(): String = title
    fun numOfTrainingItems(): Int = count
}
