/*
 * Carries one notification as Gson reads it: its id, integer type codes, title, links, timestamps,
 * read flag and delivery kind. Only detailUrl and closedAt are declared nullable. The other fields
 * are declared non-null, but Gson fills fields by reflection and does not enforce Kotlin
 * nullability, so a missing key still leaves null in them.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class NotificationResponseItemJson(
    /**
     * ID
     */
    @SerializedName("id")
    val id: String,
    /**
     * イベントタイプ
     */
    @SerializedName("eventType")
    val eventType: Int,
    /**
     * 対象タイプ
     */
    @SerializedName("targetType")
    val targetType: Int,
    /**
     * 講座タイプ
     */
    @SerializedName("courseType")
    val courseType: Int,
    /**
     * 教材タイプ
     */
    @SerializedName("castType")
    val castType: Int,
    /**
     * タイトル
     */
    @SerializedName("title")
    val title: String,
    /**
     * 詳細URL
     */
    @SerializedName("detailUrl")
    val detailUrl: String?,
    /**
     * アイコン画像URL
     */
    @SerializedName("iconImageUrl")
    val iconImageUrl: String,
    /**
     * 公開日時
     */
    @SerializedName("publishedAt")
    val publishedAt: Long,
    /**
     * 閉局日時
     */
    @SerializedName("closedAt")
    val closedAt: Long?,
    /**
     * 既読状態
     */
    @SerializedName("isRead")
    val isRead: Boolean,
    /**
     * 配信種類
     */
    @SerializedName("deliverType")
    val deliverType: Int,
)
