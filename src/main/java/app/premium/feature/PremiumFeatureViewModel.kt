/*
 * Holds one premium feature's icon URL and display text as an immutable value.
 */
package app.premium.feature

data class PremiumFeatureViewModel(
    val iconUrl: String,
    val text: String
)
