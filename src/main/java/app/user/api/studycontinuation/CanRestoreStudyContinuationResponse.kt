/*
 * Gson target for the can-restore response, which nests its data under item.
 */
package app.user.api.studycontinuation

import com.google.gson.annotations.SerializedName

data class CanRestoreStudyContinuationResponse(
    @SerializedName("item")
    var item: CanRestoreStudyContinuationResponseItem
)
