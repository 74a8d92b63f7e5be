/*
 * Stores a value in SharedPreferences under the property's name. The typed put call is picked from
 * the value's runtime type, and the edit is committed with apply.
 */
package app.analytics.preference.store

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Writes value under the property's name, the key its getter reads.
 */
fun <T> SharedPreferences.setValue(property: KProperty<T>, value: T) {
    val editor = edit()
    // A null value, or one of any other type, matches no branch, so nothing is put; apply still
    // runs on the empty editor.
    when (value) {
        is String -> editor.putString(property.name, value)
        is Long -> editor.putLong(property.name, value)
        is Int -> editor.putInt(property.name, value)
        is Boolean -> editor.putBoolean(property.name, value)
        is Float -> editor.putFloat(property.name, value)
    }
    editor.apply()
}
