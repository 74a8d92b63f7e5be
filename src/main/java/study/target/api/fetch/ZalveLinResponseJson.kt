/*
 * Top-level study target response; Gson maps its item key to ZalveLinJson.
 */
package study.target.api.fetch

import com.google.gson.annotations.SerializedName

data class ZalveLinResponseJson(
    @SerializedName("item")
    var item: ZalveLinJson
)
