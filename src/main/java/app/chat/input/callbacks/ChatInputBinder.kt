/*
 * Lets a chat input component register the callback it reports to.
 */
package app.chat.input.callbacks

interface ChatInputBinder {
    fun bindListener(callback: ChatInputCallback)
}
