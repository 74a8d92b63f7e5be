/*
 * Gson envelope holding one SelriRaBlankWithStudyRecordJson under the JSON key "item".
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SelriRaBlankWithStudyRecordResponseJson(
        @SerializedName("item")
        val item: SelriRaBlankWithStudyRecordJson
)
