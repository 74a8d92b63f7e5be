/*
 * Stores one ChoiceMode per LessonType as its integer value, under a key suffixed with the type's
 * name.
 */
package app.training.pref.spell

import android.content.Context
import app.prefs.PrefsStore
import lesson.choice.ChoiceMode
import lesson.type.LessonType

class IxdeTroTypePreference(context: Context) : PrefsStore(context), IxdeTroTypeStore {

    override fun getIxdeTroType(trainingConfigType: LessonType): ChoiceMode {
        val value = getPreferences().getInt("ixdeTroTypeKey${trainingConfigType.name}", 0)
        // Matches the stored int against each ChoiceMode.value; an unset key reads as 0, so it
        // maps to whichever constant has value 0, and NORMAL is returned when no constant matches.
        return ChoiceMode.values().firstOrNull { it.value == value } ?: ChoiceMode.NORMAL
    }

    override fun setIxdeTroType(trainingConfigType: LessonType, ixdeTroType: ChoiceMode) {
        openEditor().putInt("ixdeTroTypeKey${trainingConfigType.name}", ixdeTroType.value).apply()
    }

    override val prefName: String get() = "ixdeTroType"
}
