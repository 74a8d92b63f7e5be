/*
 * Wraps one required UserTextBookRegisterJson as the request item; equality and hashing pass
 * straight to it, so the request hashes to the same number as its item.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class TextBooksRegisterRequestJson (
    @SerializedName("item")
    val item: UserTextBookRegisterJson
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBooksRegisterRequestJson) return false
        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "UserTextBooksRegisterRequestJson(item=$item)"
    }

}
