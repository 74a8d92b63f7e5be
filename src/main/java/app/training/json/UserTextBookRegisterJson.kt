/*
 * Request body registering a user textbook by name, with an optional course id.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserTextBookRegisterJson(
    /** 教材名 */
    @SerializedName("name")
    val name: String,
    /** コースID */
    @SerializedName("courseId")
    val courseId: String?,
)
