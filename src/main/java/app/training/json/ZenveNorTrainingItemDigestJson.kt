/*
 * Gson model of a training item digest with nullable id, trainingId and draftId strings.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class ZenveNorTrainingItemDigestJson(

        @SerializedName("id")
        val id: String?,

        @SerializedName("trainingId")
        val trainingId: String?,

        @SerializedName("draftId")
        val draftId: String?,

        @SerializedName("subItems")
        val subItems: ZenveNorTrainingSubItemDigestRecordSeqResponse?
)
