package app.chat.model2

/**
 * As a data class, equality compares url, width and height together.
 */
data class Image(val url: String, val width: Int, val height: Int)
