package app.chat.model.system

interface MessageEventListener {

    fun onMessageSelected(logger: Logger)

    fun onMessageEvent(logger: Logger, message: String)

}
