/*
 * Serializable wrapper whose equality and hash rest on rawValue alone, so two ValueObject
 * subclasses holding equal raw values compare equal.
 */
package app.room.model

import java.io.Serializable

abstract class ValueObject<out T: Serializable>(
        val rawValue: T
) : Serializable {

    override fun equals(other: Any?): Boolean {
        return other is ValueObject<*> && other.rawValue == rawValue
    }

    override fun hashCode(): Int = rawValue.hashCode()
}
