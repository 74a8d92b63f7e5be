/*
 * Declares the two events a host handles: a chosen homework lesson and a tap on the homework, each
 * given the callbacks.
 */
package app.homework.lessons

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

interface LessonListActions {
    /** 特定のレッスンが選択されたとき。 */
    fun onLessonOpened(
        callbacks: LessonListCallbacks,
        lessonDescriptor: LessonDescriptor.FromHomework
    )

    fun onHomeworkTapped(
        callbacks: LessonListCallbacks
    )
}
