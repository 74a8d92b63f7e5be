/*
 * Stores an integer order mode for each LessonType under a key built from the type's name; reads
 * return 0 when nothing is set.
 */
package app.training.pref.order

import android.content.Context
import app.prefs.PrefsStore
import lesson.type.LessonType

class TrainingOrderModePreference(context: Context) : PrefsStore(context), TrainingOrderModeStore {

    override fun setTrainingOrderMode(trainingConfigType: LessonType, mode: Int) {
        val editor = openEditor()
        // The key appends the type's name, so a type named X is stored under trainingOrderModeX
        // and modes for different types never collide.
        editor.putInt("trainingOrderMode${trainingConfigType.name}", mode)
        editor.apply()
    }

    override fun getTrainingOrderMode(trainingConfigType: LessonType): Int {
        return getPreferences().getInt("trainingOrderMode${trainingConfigType.name}", 0)
    }

    override val prefName: String get() = "trainingOrderMode"
}
