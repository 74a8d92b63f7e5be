package app.selverix.hometutorial

enum class HomeGuidanceTutorialState {
    SHOWN,
    NOT_SHOWN,
}
