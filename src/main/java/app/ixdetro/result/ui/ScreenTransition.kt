/*
 * Navigation step the dialog button handler runs, given the result screen's view.
 */
package app.ixdetro.result.ui

interface ScreenTransition {
    fun navigate(view: IxdeTroResultView)
}
