/*
 * Gson request body that nests the ids to delete inside an "item" object, giving JSON shaped like
 * {"item":{"ids":["a","b"]}}.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserTextBookDeleteRequestJson(
    @SerializedName("item")
    val item: Item,
) {
    data class Item(
        @SerializedName("ids")
        val ids: List<String>,
    )
}
