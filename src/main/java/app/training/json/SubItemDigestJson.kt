/*
 * Holds just a nullable id; equality is id equality, and the hash is the id's hash or 0 when the
 * id is missing, so two digests without an id are equal.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class SubItemDigestJson {
    @SerializedName("id")
    val id: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubItemDigestJson) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ZenveNorTrainingSubItemDigestJson(id=$id)"
    }

}
