/*
 * Wraps one skit character expression under the item key; it may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularSkitCharacterExpressionResponseJson(
    @SerializedName("item") val item: V2ParticularSkitCharacterExpressionJsonModelJson?
)
