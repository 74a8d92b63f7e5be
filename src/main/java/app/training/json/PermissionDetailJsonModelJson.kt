/*
 * Gson model of a permission type code with its integer targets.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class PermissionDetailJsonModelJson(@SerializedName("targets") var targets: List<Int>, @SerializedName("type") var type: Int)
