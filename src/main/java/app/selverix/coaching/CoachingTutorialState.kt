package app.selverix.coaching

enum class CoachingTutorialState {
    SHOWN,
    NOT_SHOWN,
}
