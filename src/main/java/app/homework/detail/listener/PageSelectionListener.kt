/*
 * Callback invoked with the page item when that page is selected.
 */
package app.homework.detail.listener

interface PageSelectionListener {
    fun onPageSelected(item: HomeworkPageItem)
}
