/*
 * Response wrapper that reads its single payload from the JSON key item.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserTextBookReportsGetResponseJson(@SerializedName("item") val item: UserTextBookReportsGetResponseItemJson)
