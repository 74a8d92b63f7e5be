package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * V2単体スキット(V2ParticularSkit)
 */
data class V2ParticularSkitJsonModelJson(
        // スキットのシーン
        @SerializedName("scenery")
        val scenery: V2ParticularSkitSceneryResponseJson?,
        // スキットの台詞
        @SerializedName("sentences")
        val sentences: V2ParticularSkitSentenceSeqResponseJson?
)
