/*
 * Holds a required list of candidate items, each carrying only a required name. The nested item
 * defines its own equality, hash and string form from that name, and the outer class relies on
 * them through List equality, hashing and printing.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class TextBookCandidateResponseJson (
    @SerializedName("items")
    val items: List<TextBookCandidateItem>
) {
    class TextBookCandidateItem (
        @SerializedName("name")
        val name: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextBookCandidateItem) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "Item(name='$name')"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBookCandidateResponseJson) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    /**
     * With items named A and B this prints
     * FirebaseTextBookCandidateGetResponseJson(items=[Item(name='A'), Item(name='B')]).
     */
    override fun toString(): String {
        return "FirebaseTextBookCandidateGetResponseJson(items=$items)"
    }

}
