package app.chat.input.callbacks

import android.view.View
import app.chat.source.Coach
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel

internal class CoachVisibilityHandler(private val model: ChatInputViewModel) : (Coach) -> Unit {
    override fun invoke(coach: Coach) {
        // The two views always take opposite states. Online hides send-image and shows loading,
        // and offline does the reverse.
        if (coach.online) {
            model.sendImageViewVisibilityLd.value = View.GONE
            model.loadingVisibility.value = View.VISIBLE
        } else {
            model.sendImageViewVisibilityLd.value = View.VISIBLE
            model.loadingVisibility.value = View.GONE
        }
    }
}
