/*
 * Entry screen for a deep link that names a curriculum, lesson and training. It requires all three
 * ids, injects its Navigator, and hosts a DeepLinkFragment that receives those ids as arguments.
 * It is also the ScreenTransition that the fragment hands to its presenter, so navigation requests
 * from the presenter arrive here. Each request either goes to a top-level training function, with
 * this activity as the first argument, or to the injected Navigator. Injection runs in onCreate
 * before the fragment transaction is committed, so the Navigator is set before the fragment can
 * call back.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import app.flavor.Navigator
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import app.training.review.TrainingFunctionsKt.openCaldenixTraining
import app.training.review.TrainingFunctionsKt.openReadAndLookUpTraining
import app.training.review.TrainingFunctionsKt.openZenveNorTraining
import app.training.review.TrainingFunctionsKt.startTrainingAndFinish
import app.training.review.TrainingFunctionsKt.startTrainingByType
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity
import app.lesson.start.LessonStartView
import app.lesson.start.ScreenTransition
import jp.studysapurienglish.everyday.R

class DeepLinkActivity : BGMActivity(), ScreenTransition {

    @Inject
    lateinit var externalScreenTransition: Navigator

    /**
     * This screen selects BgmTrack.None as its background track.
     */
    override val bgmController: BgmTrack get() = BgmTrack.None

    /**
     * Each overload that takes an ActivityContextProvider forwards to a different training
     * function, passing this activity and the caller unchanged.
     */
    override fun onTrainingStart(
        from: ActivityContextProvider,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ) = openZenveNorTraining(this, from, trainingDescriptor)

    override fun showLessonUnavailable(from: LessonStartView) {
        externalScreenTransition.openNotifications(from.requireContext())
    }

    override fun onTrainingResume(
        from: ActivityContextProvider,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ) = startTrainingAndFinish(this, from, trainingDescriptor)

    override fun openTraining(
        from: ActivityContextProvider,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ) = startTrainingByType(this, from, trainingDescriptor)

    override fun onTrainingSkip(
        from: ActivityContextProvider,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ) = openCaldenixTraining(this, from, trainingDescriptor)

    override fun onTrainingReview(
        from: ActivityContextProvider,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ) = openReadAndLookUpTraining(this, from, trainingDescriptor)

    /**
     * Builds a back stack of curriculum and lesson screens under the training, then resumes the
     * training through this activity's own onTrainingResume. A LessonStartView is passed where an
     * ActivityContextProvider is expected, so it is one.
     */
    override fun openTraining(
        from: LessonStartView,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ) {
        val context = from.requireContext()
        // Curriculum and lesson screens are stacked beneath the training
        val intents = arrayOf(
            Intent(context, CurriculumActivity::class.java).apply {
                // The extra names are literal strings with no shared constant, so renaming one
                // here means renaming it wherever it is read.
                putExtra("courseId", trainingDescriptor.parentDescriptor.courseId)
                putExtra("curriculumId", trainingDescriptor.parentDescriptor.curriculumId)
            },
            Intent(context, LessonActivity::class.java).apply {
                // The descriptor is rebuilt as FromHome from the training's parent course and
                // curriculum ids and its lesson type. putExtra accepting it means it is Parcelable
                // or Serializable.
                putExtra(
                    "lessonDescriptor",
                    LessonDescriptor.FromHome(
                        trainingDescriptor.parentDescriptor.courseId,
                        trainingDescriptor.parentDescriptor.curriculumId,
                        trainingDescriptor.lessonType
                    )
                )
            }
        )

        externalScreenTransition.openNotifications(context)
        // startActivities stacks the array in order, so LessonActivity sits above
        // CurriculumActivity and pressing back from the lesson returns to the curriculum.
        ContextCompat.startActivities(context, intents, null)
        onTrainingResume(from, trainingDescriptor)
    }

    override fun openLogin(from: LessonStartView) {
        // Unlike the other callbacks, this one ignores the view and opens login from this
        // activity.
        externalScreenTransition.openLogin(this)
    }

    override fun closeLessonStart(from: LessonStartView) {
        // Closing the lesson start closes the whole deep-link screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must provide R.id.container, which the fragment transaction below fills.
        setContentView(R.layout.activity_deep_link)

        (application as ContainerApplication).getComponent(TrainingInjector::class.java).injectDeepLinkActivity(this)
        // requireNotNull throws IllegalArgumentException, so a deep link missing any of the three
        // ids crashes in onCreate rather than opening an empty screen.
        val curriculumId = requireNotNull(intent?.getStringExtra("curriculumId"))
        val lessonId = requireNotNull(intent?.getStringExtra("lessonId"))
        val trainingId = requireNotNull(intent?.getStringExtra("trainingId"))

        // replace puts a fresh DeepLinkFragment into the container, removing any fragment already
        // there, including one restored from savedInstanceState. commit is asynchronous, so the
        // fragment attaches after onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, DeepLinkFragment().apply {
                arguments = bundleOf(
                    "curriculumId" to curriculumId,
                    "lessonId" to lessonId,
                    "trainingId" to trainingId
                )
            })
            .commit()
    }
}
