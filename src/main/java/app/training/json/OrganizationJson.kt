/*
 * Gson maps a member organization's account status: temporary password expiry, experience lock,
 * name, optional contract expiry and member code, and the training course types it may use as
 * integers.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class OrganizationJson(
    //仮パスワードの有効期限が切れているか
    @SerializedName("isTemporaryPasswordExpired") val isTemporaryPasswordExpired: Boolean,
    //体験ロック
    @SerializedName("isLocked") val isLocked: Boolean,
    //会員名
    @SerializedName("name") val name: String,
    //契約期限
    @SerializedName("expiresAt") val expiresAt: Long?,
    //会員識別コード
    @SerializedName("memberCode") val memberCode: String?,
    //利用可能なトレーニングの種類
    @SerializedName("freeCourseTypes") val freeCourseTypes: List<Int>
)
