/*
 * Hosts LessonFragment for a lesson opened from home and carries out the screen changes the lesson
 * screen asks for. The lesson descriptor arrives as a Parcelable extra set by createIntent and is
 * passed to the fragment's arguments under the same key. Training requests go to the training
 * launch functions. Open and resume choose the training by its type, start and skip open fixed
 * trainings, and review opens the read-and-look-up training. Other requests open a web page, open
 * the navigator's settings screen, or finish the activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import app.course.lesson.presenter.LessonScreenTransition
import app.course.lesson.presenter.LessonView
import app.flavor.Navigator
import app.preferences.sound.BgmTrack
import app.training.review.TrainingFunctionsKt.openCaldenixTraining
import app.training.review.TrainingFunctionsKt.openZenveNorTraining
import app.training.review.TrainingFunctionsKt.openReadAndLookUpTraining
import app.training.review.TrainingFunctionsKt.startTrainingByType
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.studysapurienglish.everyday.R

/**
 * Hosts LessonFragment for one lesson and carries out the screen changes it requests.
 */
@AndroidEntryPoint
class LessonActivity : Hilt_LessonActivity(), LessonScreenTransition, LessonFragment.ToolbarDelegate {

    companion object {
        /**
         * The extra key must match the one onCreate reads.
         */
        fun createIntent(context: Context, lessonDescriptor: LessonDescriptor.FromHome): Intent =
            Intent(context, LessonActivity::class.java).putExtra("lessonDescriptor", lessonDescriptor)
    }

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    @Inject
    lateinit var externalScreenTransition: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores LessonFragment, and replacing it would discard that state.
        if (savedInstanceState == null) {
            // requireNotNull throws IllegalArgumentException when the activity was started without
            // createIntent's extra.
            val lessonDescriptor = requireNotNull(intent.getParcelableExtra<LessonDescriptor.FromHome>("lessonDescriptor"))
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LessonFragment().apply {
                    arguments = bundleOf("lessonDescriptor" to lessonDescriptor)
                })
                .commit()
        }
    }

    override fun setTitle(title: String) {
        super.setTitle(title)
    }

    /**
     * showTitle and the setTitle override both end in the activity's own setTitle.
     */
    override fun showTitle(title: String) {
        super.setTitle(title)
    }

    /**
     * The tracking query is appended to the base address, and the whole string goes through
     * analyticsTracker.getPreference. The value that call returns is parsed and opened with
     * ACTION_VIEW.
     */
    override fun showScreen(view: LessonView, analyticsTracker: AnalyticsTracker) {
        val rawUrl = "https://www.english-training.example/toeic/textbook/"
        val url = Uri.parse(
            analyticsTracker.getPreference(rawUrl + "?utm_source=app&utm_medium=training&utm_campaign=text_app_training")
        )
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }

    override fun showLesson(view: LessonView) {
        // Opens the navigator's settings screen; the lesson view is not used.
        externalScreenTransition.openSettings(this)
    }

    override fun finishLesson(view: LessonView) {
        finish()
    }

    /**
     * openTraining and onTrainingResume both let startTrainingByType choose the screen from the
     * descriptor.
     */
    override fun openTraining(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        startTrainingByType(this, contextProvider, descriptor)

    /**
     * Start opens the ZenveNor training for any descriptor passed in.
     */
    override fun onTrainingStart(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        openZenveNorTraining(this, contextProvider, descriptor)

    override fun onTrainingResume(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        startTrainingByType(this, contextProvider, descriptor)

    /**
     * Skip opens the Caldenix training.
     */
    override fun onTrainingSkip(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        openCaldenixTraining(this, contextProvider, descriptor)

    override fun onTrainingReview(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        openReadAndLookUpTraining(this, contextProvider, descriptor)
}
