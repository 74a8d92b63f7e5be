/*
 * Gson model for a request that sends text-blank results under "items" together with
 * "totalElapsedTime", and both fields are nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemTextBlankResultSeqRequestJson(

        @SerializedName("items")
        val items: List<UniversalTrainingItemTextBlankResultJson>?,

        @SerializedName("totalElapsedTime")
        val totalElapsedTime: Double?
)
