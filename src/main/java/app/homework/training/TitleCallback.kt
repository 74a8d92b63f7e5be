package app.homework.training

/**
 * Sets the title of the toolbar.
 */
interface TitleCallback {
    /**
     * Change title
     * @param title Toolbar title
     */
    fun onTitleSelected(title : String)
}
