package app.alnotra.remote.api.json

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped item of the account relation response; relationStatus arrives as a raw integer and
 * is not converted to RelationStatus here.
 */
data class AlnoTraAccountRelationItemJson(
        @SerializedName("id") val id:String,
        @SerializedName("userId") val userId:String,
        @SerializedName("paymentId") val paymentId:String,
        @SerializedName("relationStatus") val relationStatus: Int
)
