/*
 * Wraps the payload; for example, targetTime 3600 serializes as {"item":{"targetTime":3600}}.
 */
package study.target.api.save

import com.google.gson.annotations.SerializedName

data class SaveZalveLinTimeRequestJson(
    @SerializedName("item")
    private val item: SaveZalveLinTimeJson,
)
