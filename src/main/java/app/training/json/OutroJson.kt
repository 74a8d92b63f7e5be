/*
 * Holds scenery, title and body, each nullable; equality needs all three to match, and the hash
 * folds them in that order with 31 as the multiplier.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class OutroJson {
    @SerializedName("scenery")
    val scenery: V2ParticularSkitSceneryResponseJson? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("body")
    val body: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutroJson) return false
        if (scenery != other.scenery) return false
        if (title != other.title) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        // With only title set the hash is hash(title) * 31, because scenery adds 0 first and body
        // adds 0 after the last multiplication.
        var result = scenery?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrainingOutroJsonModelJson(scenery=$scenery, title=$title, body=$body)"
    }

}
