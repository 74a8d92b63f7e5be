package app.alnotra.remote.api.json

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped item holding the registration page URL that the presenter opens.
 */
data class AlnoTraGetAccountRegistrationUrlItemJson(
        @SerializedName("url") val url:String
)
