/*
 * Wraps a single nullable note; equality and hashing pass straight to it, so two wrappers without
 * a note are equal and hash to 0.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class NoteResponseJson {
    @SerializedName("item")
    val item: TrainingNoteJsonModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoteResponseJson) return false
        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TrainingNoteResponseJson(item=$item)"
    }

}
