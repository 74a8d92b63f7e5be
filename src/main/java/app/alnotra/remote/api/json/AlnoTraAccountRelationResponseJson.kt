package app.alnotra.remote.api.json

import com.google.gson.annotations.SerializedName

/**
 * Gson envelope for the account relation endpoint, carrying its single item object.
 */
data class AlnoTraAccountRelationResponseJson(
        @SerializedName("item") val item: AlnoTraAccountRelationItemJson
)
