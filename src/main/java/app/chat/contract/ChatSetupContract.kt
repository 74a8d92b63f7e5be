package app.chat.contract

/**
 * Starts the chat client at launch; ChatClientInitTask implements it.
 */
interface ChatSetupContract {
    fun initTask()
}
