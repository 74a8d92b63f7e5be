/*
 * Events of the daily report screen. Add and edit carry a textbook report session id, and
 * curriculum selection carries both course and curriculum ids.
 */
package app.dratavia.daily.model

import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.report.textbook.TextBookReportCreateSessionId

interface DailyReportListener {
    fun onAddReport(callback: DailyReportCallback, sessionId: TextBookReportCreateSessionId)
    fun onEditReport(callback: DailyReportCallback, sessionId: TextBookReportCreateSessionId)
    fun onCurriculumSelected(callback: DailyReportCallback, courseId: CourseId, curriculumId: CurriculumId)
    fun onRefresh(callback: DailyReportCallback)
}
