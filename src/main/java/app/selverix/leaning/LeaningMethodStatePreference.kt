package app.selverix.leaning

import android.app.Application
import app.prefs.PrefsStore

class LeaningMethodStatePreference(context: Application)
: PrefsStore(context), LeaningMethodStateStore {

    override fun setState(value: LeaningMethodState) {
        openEditor().putString(Keys.LEANING_METHOD_STATE, value.name).apply()
    }

    override fun getState(): LeaningMethodState {
        val result = requireNotNull(getPreferences()
            .getString(Keys.LEANING_METHOD_STATE, LeaningMethodState.NOT_SHOWN.name))
        return LeaningMethodState.valueOf(result)
    }

    override val prefName: String
        get() = "leaningMethodStatePreference"

    companion object Keys {
        const val LEANING_METHOD_STATE = "leaningMethodStateKey"
    }
}
