package app.zalvelin.presentation

interface ZalveLinScreenTransition {
    /**
     * Called only after a plan has been saved successfully, to leave this screen.
     */
    fun navigateTo(view: ZalveLinView)

    /**
     * Called when the user closes the load error dialog, to leave this screen.
     */
    fun navigateBack(view: ZalveLinView)
}
