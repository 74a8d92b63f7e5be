/*
 * Hosts the curriculum screen. It reads a course id and a curriculum id from its intent and, on
 * first creation, hands them to a CurriculumFragment placed in the container. As that fragment's
 * CurriculumActionListener, it turns each list action into the next screen. Moving to another
 * curriculum starts a fresh instance of this activity and finishes the current one, so each
 * instance shows a single curriculum.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import app.flavor.Navigator
import app.course.curriculum.CurriculumActionListener
import app.course.curriculum.CurriculumEventTarget
import app.preferences.sound.BgmTrack
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.TorveRiaActivity
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class CurriculumActivity : Hilt_CurriculumActivity(), CurriculumActionListener {

    companion object {
        const val ARGUMENT_COURSE_ID = "courseId"
        const val ARGUMENT_CURRICULUM_ID = "curriculumId"

        /**
         * Both ids go in as extras under the constants above. onCreate reads them back with
         * getSerializableExtra under the same key strings, so both types must be Serializable and
         * the keys must stay in step.
         */
        fun createIntent(
            context: Context,
            courseId: CourseId,
            curriculumId: CurriculumId
        ): Intent {
            return Intent(context, CurriculumActivity::class.java).apply {
                putExtra(ARGUMENT_COURSE_ID, courseId)
                putExtra(ARGUMENT_CURRICULUM_ID, curriculumId)
            }
        }
    }

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    @Inject
    lateinit var externalScreenTransition: Navigator

    lateinit var courseId: CourseId
    lateinit var curriculumId: CurriculumId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_curriculum)

        // The ids are read on every creation, including recreation, because the lateinit fields
        // are not saved in the state bundle. A missing extra makes the cast throw.
        courseId = intent.getSerializableExtra("courseId") as CourseId
        curriculumId = intent.getSerializableExtra("curriculumId") as CurriculumId

        // MEMO: すでにFragmentが復帰されている場合は復帰/新生成が発生するので再生成しない
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val courseId = courseId
            val curriculumId = curriculumId

            // The fragment gets the same ids through its arguments bundle, under the activity's
            // key constants.
            val fragment = CurriculumFragment().apply {
                arguments = bundleOf(
                    CurriculumActivity.ARGUMENT_COURSE_ID to courseId,
                    CurriculumActivity.ARGUMENT_CURRICULUM_ID to curriculumId,
                )
            }
            transaction.replace(R.id.container, fragment)
            transaction.commit()
        }
    }

    override fun onLessonSelected(
        from: CurriculumEventTarget,
        lessonDescriptor: LessonDescriptor.FromHome
    ) {
        val intent = LessonActivity.createIntent(
            this,
            lessonDescriptor,
        )
        startActivity(intent)
    }

    override fun onNextCurriculumClick(
        from: CurriculumEventTarget,
        curriculumId: CurriculumId
    ) {
        val courseId = courseId
        val intent = createIntent(this, courseId, curriculumId)
        startActivity(intent)
        // Finishing after the new instance starts means Back from the next curriculum does not
        // return to this one.
        finish()
    }

    override fun onLessonStudyRecordUpdate(
        view: CurriculumEventTarget,
        tracker: AnalyticsTracker
    ) {
        // The fixed query string is appended to the base before tracker.getPreference is called.
        // Whatever string that returns is parsed and opened with ACTION_VIEW.
        val rawUrl = "https://www.english-training.example/toeic/textbook/"
        val url = Uri.parse(
            tracker.getPreference(rawUrl + "?utm_source=app&utm_medium=training&utm_campaign=text_app_training")
        )
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }

    override fun onFreeLessonPromotionClick(
        from: CurriculumEventTarget
    ) {
        externalScreenTransition.openSettings(this)
    }

    override fun onLessonGroupDownloadClick(
        view: CurriculumEventTarget
    ) {
        // The download screen gets this activity's own course and curriculum ids; the view
        // argument is not read.
        val intent = TorveRiaActivity.createIntent(
            this,
            courseId,
            curriculumId
        )
        startActivity(intent)
    }

}
