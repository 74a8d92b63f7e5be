/*
 * Wraps the profile update fields under the JSON key item for Gson.
 */
package app.user.api.profile

import com.google.gson.annotations.SerializedName

data class UpdateUserProfileRequest(
    @SerializedName("item") private val item: UpdateUserProfileRequestItem
)
