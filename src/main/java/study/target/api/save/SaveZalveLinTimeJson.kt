/*
 * Inner save payload; Gson writes the private targetTime field by reflection.
 */
package study.target.api.save

import com.google.gson.annotations.SerializedName

data class SaveZalveLinTimeJson(
    @SerializedName("targetTime")
    private val targetTime: Long,
)
