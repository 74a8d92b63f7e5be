package app.selverix.leaning

enum class LeaningMethodState {
    SHOWN,
    NOT_SHOWN,
}
