/*
 * Holds the user profile found under "item": the id, an optional nickname and icon, permissions as
 * codes and as details, an optional organization, payment and the user type.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserProfileResponseJson(
    @SerializedName("item")
    val item: Item
) {
    /**
     * Gson fills these fields without Kotlin's null checks, so a missing id, payment or permission
     * list can still arrive as null.
     */
    data class Item(
        @SerializedName("id")
        val id: String,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("iconId")
        val iconId: Int?,
        @SerializedName("capMemberIdHash")
        val capMemberIdHash: String?,
        @SerializedName("useEmailMagazine")
        val useEmailMagazine: Boolean,
        @SerializedName("permission")
        val permission: List<Int>,
        @SerializedName("permissionDetails")
        val permissionDetails: List<PermissionDetailJsonModelJson>,
        @SerializedName("organization")
        val organization: OrganizationJson?,
        @SerializedName("payment")
        val payment: PaymentJson,
        @SerializedName("userType")
        val userType: Int,
    )
}
