/*
 * Gives PrefsStore the name answerMode and adds no accessors.
 */
package app.training.pref.answermode

import android.content.Context
import app.prefs.PrefsStore

class AnswerModePreference(context: Context) : PrefsStore(context) {
    override val prefName: String get() = "answerMode"
}
