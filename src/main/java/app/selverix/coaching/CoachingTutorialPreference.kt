package app.selverix.coaching

import android.content.Context
import app.prefs.PrefsStore

class CoachingTutorialPreference(context: Context) : PrefsStore(context) {

    override val prefName: String
        get() = "coachingTutorial"
}
