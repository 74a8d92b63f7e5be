/*
 * Callbacks that take a ChatStarListener, one of which also passes a message string.
 */
package app.chat.model.system

interface MessageEventListener {

    fun onMessageSelected(from: ChatStarListener)

    fun onMessageEvent(from: ChatStarListener, message: String)

}
