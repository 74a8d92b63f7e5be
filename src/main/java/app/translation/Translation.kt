/*
 * Data class pairing wordJa with partOfSpeech; equality and hashing use both.
 */
package app.translation

data class Translation(val wordJa: String, val partOfSpeech: String)
