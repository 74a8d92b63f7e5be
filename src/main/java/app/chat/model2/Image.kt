/*
 * Image URL with its width and height, exposed as JVM fields.
 */
package app.chat.model2

data class Image(@JvmField val url: String, @JvmField val width: Int, @JvmField val height: Int)
