package app.chat.input.callbacks

import android.view.View
import app.chat.source.Coach
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel

internal class CoachVisibilityHandler(private val model: ChatInputViewModel) : (Coach) -> Unit {
    override fun invoke(coach: Coach) {
        // The chat has its coach: a typed message can be sent (read when the input next changes).
        model.canSend = true
        // The two views always take opposite states. Online hides send-image and shows loading,
        // and offline does the reverse.
        if (coach.online) {
            model.sendImageViewVisibilityLd.postValue(View.GONE)
            model.loadingVisibility.postValue(View.VISIBLE)
        } else {
            model.sendImageViewVisibilityLd.postValue(View.VISIBLE)
            model.loadingVisibility.postValue(View.GONE)
        }
    }
}
