package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * V2単体スキット(V2ParticularSkit)
 */
internal data class V2ParticularSkitJsonModelJson(
        // スキットのシーン
        @SerializedName("scenery")
        val scenery: SkitScenery?,
        // スキットの台詞
        @SerializedName("sentences")
        val sentences: SkitSentence?
)
