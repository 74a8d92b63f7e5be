/*
 * Action log routed to the unbatched HTTP output; Gson writes each field under its serialized name
 * and leaves out nulls.
 */
package app.analytics.events

import com.google.gson.annotations.SerializedName
import com.cookpad.puree.PureeLog

class ActionEvent : PureeLog {
    @SerializedName("type")
    private var type: String? = null

    @SerializedName("displayed_at")
    private var displayedAt: String? = null

    @SerializedName("next_action")
    private var nextAction: String? = null
}
