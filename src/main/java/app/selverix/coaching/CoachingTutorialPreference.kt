package app.selverix.coaching

import android.content.Context
import app.prefs.PrefsStore

class CoachingTutorialPreference(context: Context) : PrefsStore(context) {

    override fun preferenceName(): String {
        return "coachingTutorial"
    }
}
