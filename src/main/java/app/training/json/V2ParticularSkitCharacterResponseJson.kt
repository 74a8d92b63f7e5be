package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * V2単体スキットキャラクタレスポンス(V2ParticularSkitCharacterResponse)
 */
data class V2ParticularSkitCharacterResponseJson(
        // スキットキャラクタ
        @SerializedName("item")
        val item: V2ParticularSkitCharacterJsonModelJson?
)
