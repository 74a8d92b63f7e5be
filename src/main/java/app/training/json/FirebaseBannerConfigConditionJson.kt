/*
 * Gson model of a banner condition, where both fields are nullable, so keys missing from the JSON
 * read as null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class FirebaseBannerConfigConditionJson(

        @SerializedName("permission")
        val permission: List<Int>?,

        @SerializedName("okawari")
        val okawari: Boolean?
)
