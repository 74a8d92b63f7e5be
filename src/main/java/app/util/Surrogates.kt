package app.util

/**
 * True when the text holds a surrogate char (a character outside the Basic Multilingual Plane, such as an emoji).
 */
fun hasSurrogate(text: String): Boolean = text.any { it.isSurrogate() }
