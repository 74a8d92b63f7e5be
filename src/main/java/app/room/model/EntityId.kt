/*
 * Base for entity identifiers that compare equal, whatever their subclass, whenever their wrapped
 * ValueObject ids are equal.
 */
package app.room.model

abstract class EntityId<T: ValueObject<*>>(open val id: T) {

    override fun equals(other: Any?): Boolean {
        return other is EntityId<*> && other.id == id
    }

    override fun hashCode(): Int = id.hashCode()
}
