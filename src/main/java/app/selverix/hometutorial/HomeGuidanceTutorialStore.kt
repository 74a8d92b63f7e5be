package app.selverix.hometutorial

interface HomeGuidanceTutorialStore {

    fun clear()

    fun getState(): HomeGuidanceTutorialState

    fun setState(homeGuidanceTutorialState: HomeGuidanceTutorialState)
}
