/*
 * Holds the profile update fields that Gson serializes; nickname and icon may be null.
 */
package app.user.api.profile

import com.google.gson.annotations.SerializedName

data class UpdateUserProfileRequestItem(
    @SerializedName("nickname") private val nickname: String?,
    @SerializedName("icon") private val icon: Int?,
    @SerializedName("useEmailMagazine") private val useEmailMagazine: Boolean
)
