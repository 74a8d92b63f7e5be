/*
 * Stores the repeat mode for each lesson type as an integer and turns it back into a RepeatMode on
 * load. The value is read eagerly when loadRepeatModes is called.
 */
package app.training.prefs.repeat

import app.training.pref.repeat.RepeatModePreference
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import lesson.type.LessonType
import lesson.repeat.RepeatMode
import lesson.repeat.RepeatStore

class RepeatModeRepository(@JvmField val preference: RepeatModePreference) : RepeatStore {

    override fun loadRepeatModes(trainingConfigType: LessonType): Single<RepeatMode> {
        val value = this.preference.preferences.getInt(
            "repeatName" + trainingConfigType.name,
            0
        )
        // Unknown values fall back to ONCE instead of throwing, so a stored 7 that no constant
        // carries yields ONCE.
        val mode = RepeatMode.values().find { it.value == value } ?: RepeatMode.ONCE
        return Single.just(mode)
    }

    override fun updateRepeatMode(trainingConfigType: LessonType, newRepeatMode: RepeatMode): Completable =
        Completable.fromAction(SaveRepeatModeAction(this, trainingConfigType, newRepeatMode))
}
