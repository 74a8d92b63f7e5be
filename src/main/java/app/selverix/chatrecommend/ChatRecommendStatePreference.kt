package app.selverix.chatrecommend

import android.content.Context
import app.prefs.PrefsStore

class ChatRecommendStatePreference(context: Context)
: PrefsStore(context), ChatRecommendStateStore {

    override fun clear() {
        openEditor().clear().apply()
    }

    override fun setState(value: ChatRecommendState) {
        openEditor().putString(Keys.CHAT_RECOMMEND_STATE, value.name).apply()
    }

    override fun getState(): ChatRecommendState {
        val result = requireNotNull(getPreferences()
            .getString(Keys.CHAT_RECOMMEND_STATE, ChatRecommendState.NOT_SHOWN.name))
        return ChatRecommendState.valueOf(result)
    }

    override val prefName: String
        get() = "chatRecommendStatePreference"

    companion object Keys {
        const val CHAT_RECOMMEND_STATE = "chatRecommendStateKey"
    }
}
