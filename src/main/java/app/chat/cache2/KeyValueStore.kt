/*
 * String store: putString saves text under a key, getString returns it or null.
 */
package app.chat.cache2

interface KeyValueStore {
    fun putString(key: String, textMessage: String)
    fun getString(key: String): String?
}
