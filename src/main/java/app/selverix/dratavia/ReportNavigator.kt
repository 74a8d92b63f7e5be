/*
 * Receives a report screen's opening, with its course and curriculum ids, and its dismissal.
 */
package app.selverix.dratavia

import app.course.model2.CourseId
import app.curriculum.CurriculumId

interface ReportNavigator {
	fun onReportOpened(screen: ReportScreen, courseId: CourseId, curriculumId: CurriculumId)
	
	fun onReportDismissed(screen: ReportScreen)
}
