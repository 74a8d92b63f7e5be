package app.selverix.chatrecommend

enum class ChatRecommendState {
    SHOWN,
    NOT_SHOWN,
}
