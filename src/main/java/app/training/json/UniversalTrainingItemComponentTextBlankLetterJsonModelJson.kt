/*
 * Gson model of a letter entry holding an id, a parent component id, a sequenceId, two flags and
 * the letter, with every field nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentTextBlankLetterJsonModelJson(

        @SerializedName("id")
        val id: String?,

        @SerializedName("universalTrainingItemComponentId")
        val universalTrainingItemComponentId: String?,

        @SerializedName("sequenceId")
        val sequenceId: Int?,

        @SerializedName("isAlphabet")
        val alphabet: Boolean?,

        @SerializedName("isTarget")
        val target: Boolean?,

        @SerializedName("letter")
        val letter: String?
)
