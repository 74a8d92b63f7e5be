/*
 * Describes a banner: image URL, action to run, optional link.
 */
package app.banner2

data class Banner(
        val imageUrl: String,
        val actionType: ActionType,
        val linkUrl: String? = null
) {
    enum class ActionType {
        ShowLorviRia
    }
}
