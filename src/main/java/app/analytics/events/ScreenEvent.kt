/*
 * Screen view log sent in batches by the screen output; a null advertising_id or appsflyer_id is
 * omitted.
 */
package app.analytics.events

import com.google.gson.annotations.SerializedName
import com.cookpad.puree.PureeLog

class ScreenEvent(
    @SerializedName("screen") private val screen: String,
    @SerializedName("appsflyer_id") private val appsFlyerId: String?,
    @SerializedName("advertising_id") private val advertisingId: String?
) : PureeLog
