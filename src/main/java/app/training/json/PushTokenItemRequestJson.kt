package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Request body built from constructor arguments; every value is kept as a
 * property.
 */
internal class PushTokenItemRequestJson(
    @SerializedName("pushToken")
    val pushToken: String?,

    @SerializedName("pushType")
    val pushType: Int?,

    // The passed value is stored in the field below.
    silentPushToken: String? = null,

    @SerializedName("deviceType")
    val deviceType: String?,

    @SerializedName("applicationType")
    val applicationType: Int?
) {

    /**
     * Gson writes this field, not the constructor argument; with Gson's default settings a null
     * field is left out of the output.
     */
    @SerializedName("silentPushToken")
    val silentPushToken: String? = silentPushToken

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushTokenItemRequestJson) return false
        if (pushToken != other.pushToken) return false
        if (pushType != other.pushType) return false
        // This field holds the silent push token passed to the constructor.
        if (silentPushToken != other.silentPushToken) return false
        if (deviceType != other.deviceType) return false
        if (applicationType != other.applicationType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pushToken?.hashCode() ?: 0
        result = 31 * result + (pushType?.hashCode() ?: 0)
        result = 31 * result + (silentPushToken?.hashCode() ?: 0)
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (applicationType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotificationApiCreatePushTokenItemRequestJson(pushToken=$pushToken, pushType=$pushType, silentPushToken=$silentPushToken, deviceType=$deviceType, applicationType=$applicationType)"
    }

}
