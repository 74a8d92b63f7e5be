/*
 * Callback for a page being selected, which receives the PageEvent.
 */
package app.dratavia.pager

interface PageSelectionListener {
    fun onPageSelected(event: PageEvent)
}
