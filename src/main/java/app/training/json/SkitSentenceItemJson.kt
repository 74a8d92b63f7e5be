/*
 * Holds one sentence entry with a character, three sound path strings and two sentence strings,
 * all nullable. Equality and hashing cover all six properties in declaration order, and a null
 * property equals only another null and adds 0 to the hash.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class SkitSentenceItemJson {
    @SerializedName("character")
    val character: SkitCharacter? = null

    @SerializedName("soundPath")
    val soundPath: String? = null

    @SerializedName("soundPathFast")
    val soundPathFast: String? = null

    @SerializedName("soundPathSlow")
    val soundPathSlow: String? = null

    @SerializedName("sentenceJa")
    val sentenceJa: String? = null

    @SerializedName("sentenceEn")
    val sentenceEn: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkitSentenceItemJson) return false
        if (character != other.character) return false
        if (soundPath != other.soundPath) return false
        // The three sound paths are compared separately, so items that differ only in
        // soundPathFast or soundPathSlow are unequal even when soundPath matches.
        if (soundPathFast != other.soundPathFast) return false
        if (soundPathSlow != other.soundPathSlow) return false
        if (sentenceJa != other.sentenceJa) return false
        if (sentenceEn != other.sentenceEn) return false

        return true
    }

    override fun hashCode(): Int {
        // character is the first term, so the running result multiplies it by 31 five times, once
        // for each later property.
        var result = character?.hashCode() ?: 0
        result = 31 * result + (soundPath?.hashCode() ?: 0)
        result = 31 * result + (soundPathFast?.hashCode() ?: 0)
        result = 31 * result + (soundPathSlow?.hashCode() ?: 0)
        result = 31 * result + (sentenceJa?.hashCode() ?: 0)
        result = 31 * result + (sentenceEn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AudioTrackSkitContentSentencesItemSkitJson(character=$character, soundPath=$soundPath, soundPathFast=$soundPathFast, soundPathSlow=$soundPathSlow, sentenceJa=$sentenceJa, sentenceEn=$sentenceEn)"
    }
}
