/*
 * Response holding a nullable list of underline sentence fragment models under the items key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentTextUnderlineSentenceFragmentSeqResponseJson(
        @SerializedName("items")
        val items: List<UniversalTrainingItemComponentTextUnderlineSentenceFragmentJsonModelJson>?
)
