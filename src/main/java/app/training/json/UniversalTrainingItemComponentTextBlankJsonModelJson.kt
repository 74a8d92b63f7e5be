/*
 * One text-blank component implementing UniversalTrainingItemComponent; every field is nullable,
 * and only id and letters are public.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentTextBlankJsonModelJson(
    @SerializedName("id") val id: String?,
    @SerializedName("sequenceId") private val sequenceId: Int?,
    @SerializedName("letters") val letters: UniversalTrainingItemComponentTextBlankLetterSeqResponseJson?
) : UniversalTrainingItemComponent
