/*
 * Request body wrapper that nests its single payload under the JSON key item.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class NotificationAllRequest(@SerializedName("item") val item: NotificationAllRequestItemJson)
