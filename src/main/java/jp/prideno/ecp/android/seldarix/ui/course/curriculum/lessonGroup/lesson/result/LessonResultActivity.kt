/*
 * Result screen for a finished lesson. It hosts LessonResultFragment and acts as that fragment
 * presenter's navigator. The fragment reads lessonDescriptor from this activity while attaching,
 * so the descriptor extra must be present at start. Each navigation method opens the next screen
 * and finishes this one. The locked-lesson case is the exception: it opens the premium entrance on
 * top and keeps the result screen.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result

import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

/**
 * Lesson result screen, started by the training result with the finished lesson's descriptor
 * in the "lessonDescriptor" extra.
 */
@AndroidEntryPoint
class LessonResultActivity : Hilt_LessonResultActivity(), app.lesson.rx.LessonResultNavigator {
    override val bgmController: BgmTrack? = BgmTrack.Result

    /**
     * Lazy, so a missing extra throws at the first read, which happens in the fragment's onAttach.
     */
    val lessonDescriptor: LessonDescriptor by lazy {
        requireNotNull(intent.getParcelableExtra<LessonDescriptor>("lessonDescriptor"))
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, LessonResultFragment()).commit()
        }
    }

    override fun openLessonResult(view: app.lesson.rx.LessonResultView, courseId: app.course.model2.CourseId, homeworkCourseId: homework.course.HomeworkCourseId, lessonId: app.curriculum.CurriculumId) {
        startActivity(jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListActivity.createIntent(this, courseId, homeworkCourseId, lessonId))
        finish()
    }

    override fun openLessonIntro(view: app.lesson.rx.LessonResultView, courseId: app.course.model2.CourseId, lessonId: app.curriculum.CurriculumId) {
        startActivity(jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity.createIntent(this, courseId, lessonId))
        finish()
    }

    override fun openLessonFromHome(view: app.lesson.rx.LessonResultView, lessonDescriptor: LessonDescriptor.FromHome) {
        startActivity(jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity.createIntent(this, lessonDescriptor))
        finish()
    }

    override fun openLessonFromHomework(view: app.lesson.rx.LessonResultView, lessonDescriptor: LessonDescriptor.FromHomework) {
        // The homework training list gets the descriptor under the same "lessonDescriptor" key.
        startActivity(android.content.Intent(this, jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListActivity::class.java)
            .putExtra("lessonDescriptor", lessonDescriptor))
        finish()
    }

    override fun openLockedLessonScreen(view: app.lesson.rx.LessonResultView) {
        // No finish here, so the result screen stays under the premium entrance.
        startActivity(jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity.createIntent(this))
    }
}
