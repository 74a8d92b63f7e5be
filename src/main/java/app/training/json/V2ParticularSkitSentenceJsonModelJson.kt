/*
 * One skit sentence decoded by Gson: sentenceEn and sentenceJa text, a character and its
 * expression, and three sound paths.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a sentence may arrive without any of its text, sound or character
 * data.
 */
data class V2ParticularSkitSentenceJsonModelJson(
    @SerializedName("soundPathSlow") val soundPathSlow: String?,
    @SerializedName("soundPathFast") val soundPathFast: String?,
    @SerializedName("sentenceEn") val sentenceEn: String?,
    @SerializedName("soundPath") val soundPath: String?,
    @SerializedName("character") val character: V2ParticularSkitCharacterResponseJson?,
    @SerializedName("characterExpression") val characterExpression: V2ParticularSkitCharacterExpressionResponseJson?,
    @SerializedName("sentenceJa") val sentenceJa: String?
)
