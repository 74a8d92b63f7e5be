/*
 * Keeps token listeners in a public HashSet, so re-adding an equal listener changes nothing.
 */
package app.push

class TokenListenerRegistry {

    val consumers = HashSet<TokenListener>()

    fun addConsumer(consumer: TokenListener) {
        consumers += consumer
    }
}
