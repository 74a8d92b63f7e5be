/*
 * Holds the number of study continuation days after a restore, which may be null.
 */
package app.user.api.studycontinuation

import com.google.gson.annotations.SerializedName

data class CanRestoreStudyContinuationResponseItem(
    @SerializedName("studyContinuationDaysAfterRestored")
    var studyContinuationDaysAfterRestored: Int? = null
)
