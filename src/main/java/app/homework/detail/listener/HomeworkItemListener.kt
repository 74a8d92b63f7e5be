/*
 * Callback for a homework item click, given the page item and the homework's id.
 */
package app.homework.detail.listener

import homework.course.HomeworkId

interface HomeworkItemListener {
    fun onItemClick(item: HomeworkPageItem, id: HomeworkId)
}
