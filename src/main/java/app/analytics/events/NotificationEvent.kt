/*
 * Notification log routed to the batched chat output; Gson omits channel_id and message when they
 * are null.
 */
package app.analytics.events

import com.google.gson.annotations.SerializedName
import com.cookpad.puree.PureeLog

class NotificationEvent(
  @SerializedName("title") private val title: String,
  @SerializedName("reached_at") private val reachedAt: Long,
  @SerializedName("channel_id") private val channelId: String?,
  @SerializedName("message") private val message: String?
) : PureeLog
