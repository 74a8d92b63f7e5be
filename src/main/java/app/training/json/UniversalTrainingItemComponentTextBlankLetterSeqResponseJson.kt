/*
 * Gson model for the "items" array of text-blank letter models, where a missing key leaves the
 * list null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentTextBlankLetterSeqResponseJson(
        @SerializedName("items")
        val items: List<UniversalTrainingItemComponentTextBlankLetterJsonModelJson>?
)
