/*
 * One premium feature entry: a non-null icon URL paired with its text.
 */
package app.lorviria.model

data class PremiumFeature(val iconUrl: String, val text: String)
