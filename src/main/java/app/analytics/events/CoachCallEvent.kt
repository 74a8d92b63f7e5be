/*
 * Call log routed to the batched telephone output; reachedAt is written as a number, and Gson
 * leaves out any nullable field that is null.
 */
package app.analytics.events

import com.google.gson.annotations.SerializedName
import com.cookpad.puree.PureeLog

class CoachCallEvent(
    @SerializedName("title") private val title: String,
    @SerializedName("reached_at") private val reachedAt: Long,
    @SerializedName("access_token") private val accessToken: String?,
    @SerializedName("coach_id") private val coachId: String?,
    @SerializedName("message") private val message: String?,
    @SerializedName("call_preparation_id") private val callPreparationId: String?
) : PureeLog
