/*
 * Callback that receives a message list item with a string action.
 */
package app.chat.list.detail

interface MessageActionListener {
    fun onMessageAction(item: MessageListItem, action: String)
}
