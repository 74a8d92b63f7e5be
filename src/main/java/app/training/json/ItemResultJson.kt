/*
 * Carries the outcome for one trained item as its id, a list of frames of any type and a Double
 * elapsed time, all required when it is built; equality and hashing use the three in declaration
 * order.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * 学習したアイテムの結果
 */
class ItemResultJson(
        /** 学習したアイテムのID */
        @SerializedName("trainingItemId")
        val trainingItemId: String,

        @SerializedName("frames")
        val frames: List<Any>,

        /** 経過時間 */
        @SerializedName("elapsedTime")
        val elapsedTime: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemResultJson) return false

        if (trainingItemId != other.trainingItemId) return false
        // List equality compares element by element in order, so the same frames in a different
        // order make two results unequal.
        if (frames != other.frames) return false
        if (elapsedTime != other.elapsedTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trainingItemId.hashCode()
        result = 31 * result + frames.hashCode()
        result = 31 * result + elapsedTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "CaldenixTrainingItemResultJsonModelJson(trainingItemId=$trainingItemId, frames=$frames, elapsedTime=$elapsedTime)"
    }

}
