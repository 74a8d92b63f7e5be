/*
 * Gson response listing UserTextBookJson entries under the items key, declared non-null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserTextBooksGetResponseJson(
  @SerializedName("items")
  val items: List<UserTextBookJson>
) {
}
