package app.analytics.events

import com.google.gson.annotations.SerializedName
import z0.e.a.c

/**
 * Gson leaves null fields out by default, so unset fields are not sent.
 */
class ActionEvent : c {
    @SerializedName("type")
    private var type: String? = null

    @SerializedName("displayed_at")
    private var displayedAt: String? = null

    @SerializedName("next_action")
    private var nextAction: String? = null
}
