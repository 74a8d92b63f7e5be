/*
 * Represents one text component as a UniversalTrainingItemComponent, with id, text and textType
 * required and only sequenceId nullable; equality and hashing cover all four properties.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

internal class ComponentTextJson (
    @SerializedName("id")
    val id: String,

    @SerializedName("sequenceId")
    val sequenceId: Int?,

    @SerializedName("text")
    val text: String,

    @SerializedName("textType")
    val textType: Int
) : UniversalTrainingItemComponent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentTextJson) return false
        if (id != other.id) return false
        if (sequenceId != other.sequenceId) return false
        if (text != other.text) return false
        if (textType != other.textType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // sequenceId is an Int, so its value is added directly and null adds 0; with sequenceId 5
        // and textType 2 the result is ((hash(id) * 31 + 5) * 31 + hash(text)) * 31 + 2.
        result = 31 * result + (sequenceId ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + textType
        return result
    }

    override fun toString(): String {
        return "UniversalTrainingItemComponentTextJsonModelJson(id=$id, sequenceId=$sequenceId, text=$text, textType=$textType)"
    }
}
