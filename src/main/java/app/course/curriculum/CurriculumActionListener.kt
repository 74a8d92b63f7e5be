/*
 * Declares the callbacks for user actions on the curriculum screen. Each callback receives the
 * CurriculumEventTarget it acts on, plus the curriculum, lesson descriptor or analytics tracker it
 * needs.
 */
package app.course.curriculum

import app.analytics2.AnalyticsTracker
import app.curriculum.CurriculumId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

interface CurriculumActionListener {

    fun onFreeLessonPromotionClick(target: CurriculumEventTarget)
    fun onNextCurriculumClick(target: CurriculumEventTarget, curriculumId: CurriculumId)
    fun onLessonGroupDownloadClick(target: CurriculumEventTarget)
    fun onLessonSelected(target: CurriculumEventTarget, lessonDescriptor: LessonDescriptor.FromHome)
    fun onLessonStudyRecordUpdate(target: CurriculumEventTarget, analyticsTracker: AnalyticsTracker)

}
