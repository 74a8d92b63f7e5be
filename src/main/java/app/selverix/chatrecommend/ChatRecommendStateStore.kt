package app.selverix.chatrecommend

interface ChatRecommendStateStore {

    fun clear()

    fun setState(value: ChatRecommendState)

    fun getState(): ChatRecommendState
}
