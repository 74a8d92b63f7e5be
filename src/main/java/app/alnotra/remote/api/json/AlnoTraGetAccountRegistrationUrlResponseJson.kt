package app.alnotra.remote.api.json

import com.google.gson.annotations.SerializedName

/**
 * Gson envelope for the registration URL endpoint; the presenter reads item.url from it.
 */
data class AlnoTraGetAccountRegistrationUrlResponseJson(
        @SerializedName("item") val item: AlnoTraGetAccountRegistrationUrlItemJson
)
