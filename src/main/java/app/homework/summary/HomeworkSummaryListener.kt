/*
 * Click callbacks for the summary: one for the header, one for an item with its homework id.
 */
package app.homework.summary

import homework.course.HomeworkId

interface HomeworkSummaryListener {
    fun onHeaderClick(item: HomeworkSummaryItem)
    fun onItemClick(item: HomeworkSummaryItem, id: HomeworkId)
}
