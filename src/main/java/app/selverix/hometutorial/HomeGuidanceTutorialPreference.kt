package app.selverix.hometutorial

import android.content.Context
import app.prefs.PrefsStore

class HomeGuidanceTutorialPreference(context: Context) : PrefsStore(context), HomeGuidanceTutorialStore {
    companion object {
        private const val HOME_GUIDANCE_TUTORIAL_STATE_KEY = "homeGuidanceTutorialState"
    }

    override fun clear() {
        openEditor().apply {
            clear()
            apply()
        }
    }

    override fun getState(): HomeGuidanceTutorialState {
        return HomeGuidanceTutorialState.valueOf(
            getPreferences().getString(HOME_GUIDANCE_TUTORIAL_STATE_KEY, HomeGuidanceTutorialState.NOT_SHOWN.name)
                ?: HomeGuidanceTutorialState.NOT_SHOWN.name
        )
    }

    override fun setState(homeGuidanceTutorialState: HomeGuidanceTutorialState) {
        openEditor().apply {
            putString(HOME_GUIDANCE_TUTORIAL_STATE_KEY, homeGuidanceTutorialState.name)
            apply()
        }
    }

    override val prefName: String
        get() = "homeTutorial"
}
