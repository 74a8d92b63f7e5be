package app.zalvelin.presentation

interface ZalveLinScreenTransition {
    /**
     * Called only after a plan has been saved successfully, to leave this screen.
     */
    fun navigateTo(view: ZalveLinView)
}
