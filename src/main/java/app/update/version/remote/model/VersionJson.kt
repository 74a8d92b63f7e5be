/*
 * Binds the JSON keys version and requiredVersion to string properties for Gson parsing.
 */
package app.update.version.remote.model

import com.google.gson.annotations.SerializedName

data class VersionJson(
    @SerializedName("version")
    val version: String,
    @SerializedName("requiredVersion")
    val requiredVersion: String
)
