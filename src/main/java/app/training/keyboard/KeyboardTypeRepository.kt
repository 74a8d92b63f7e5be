/*
 * Stores the keyboard type for each lesson type as an integer keyed by the type's name. On load,
 * that integer is mapped back to the FilterScope carrying the same value.
 */
package app.training.keyboard

import app.training.pref.keyboard.KeyboardTypePreference
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import lesson.type.LessonType
import lesson.scope.FilterScope
import lesson.scope.ScopeStore

class KeyboardTypeRepository(@JvmField val preference: KeyboardTypePreference) : ScopeStore {

    override fun loadScopes(trainingConfigType: LessonType): Single<FilterScope> {
        // The value is read eagerly when loadScopes is called, and 1 is used when nothing is
        // stored for that lesson type.
        val keyboardTypeValue = preference.preferences.getInt(
            "keyboardTypeName" + trainingConfigType.name,
            1
        )

        // Exactly one keyboard type has to match the stored value.
        val type = FilterScope.values().single { it.value == keyboardTypeValue }
        return Single.just(type)
    }

    /**
     * The save action runs only once the Completable is subscribed.
     */
    override fun updateScope(trainingConfigType: LessonType, newKeyboardType: FilterScope): Completable =
        Completable.fromAction(SaveKeyboardTypeAction(this, trainingConfigType, newKeyboardType))
}
