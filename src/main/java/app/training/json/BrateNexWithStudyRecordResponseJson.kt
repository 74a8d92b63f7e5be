package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Envelope holding one BrateNexWithStudyRecordJson under the JSON key "item".
 */
data class BrateNexWithStudyRecordResponseJson(
        @SerializedName("item")
        val item: BrateNexWithStudyRecordJson
)
