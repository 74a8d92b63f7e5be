/*
 * Wraps a single VersionJson read from the response's item key.
 */
package app.update.version.remote.model

import com.google.gson.annotations.SerializedName

data class VersionResponseJson(@SerializedName("item") val item: VersionJson)
