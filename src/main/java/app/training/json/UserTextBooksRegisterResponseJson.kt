/*
 * Wraps one non-null user text book read from the item key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserTextBooksRegisterResponseJson(
    @SerializedName("item")
    val item: UserTextBookJson,
)
