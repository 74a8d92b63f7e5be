/*
 * Screen calls the presenter makes: a progress indicator around its checks and a download prompt
 * for a lesson.
 */
package app.lesson.start

import app.curriculum.lessongroup.lesson.LessonId
import app.ui.base2.ActivityContextProvider

interface LessonStartView : ActivityContextProvider {

    fun showProgress()

    fun dismissProgress()

    fun showLessonDownload(lessonId: LessonId)

}
