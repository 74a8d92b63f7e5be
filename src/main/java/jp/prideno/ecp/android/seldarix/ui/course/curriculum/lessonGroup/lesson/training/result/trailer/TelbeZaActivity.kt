/*
 * Hosts the trailer screen: it reads the training descriptor and feedback data from its launch
 * intent, injects itself, sets the title and places a TelbeZaFragment that receives the
 * descriptor. The fragment drives navigation through the ScreenTransition callbacks implemented
 * here. Each callback hands the descriptor to a training-launch function with this activity as the
 * context.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer

import android.os.Bundle
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.studysapurienglish.everyday.R
import app.telbeza.callbacks.TrailerView
import app.training.review.TrainingFunctionsKt.openCaldenixTraining
import app.training.review.TrainingFunctionsKt.openReadAndLookUpTraining
import app.training.review.TrainingFunctionsKt.openZenveNorTraining
import app.training.review.TrainingFunctionsKt.startTrainingAndFinish
import app.training.review.TrainingFunctionsKt.startTrainingByType
import app.ui.base2.ActivityContextProvider

class TelbeZaActivity : TrainingActivity(), TelbeZaContract.ScreenTransition {

    /**
     * Read lazily on first use; requireNotNull throws IllegalArgumentException if the launching
     * intent omitted the extra.
     */
    private val trainingDescriptor by lazy { requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>(
        TRAINING_DESCRIPTOR
    )) }

    /**
     * Only its title is used here; a missing extra fails the same way as the descriptor.
     */
    private val trainingFeedbackViewModel by lazy { requireNotNull(intent.getParcelableExtra<TrainingFeedbackViewModel>(
        TRAINING_FEEDBACK_VIEW_MODEL
    )) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection follows super.onCreate. The elvis throws if the application is not a
        // ContainerApplication or any step of the call chain yields null.
        super.onCreate(savedInstanceState)
        (application as? ContainerApplication)
            ?.getComponent(TrainingInjector::class.java)
            ?.injectTelbeZaActivity(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        // A null title is shown as an empty string.
        updateTitle(trainingFeedbackViewModel.title ?: "")
        // Runs on every onCreate, so a recreated activity replaces whatever fragment was restored
        // into the container with a fresh one.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container, TelbeZaFragment()
                    .apply { arguments = putArgument() }
            ).commit()
    }

    /**
     * The fragment reads the descriptor back under the same TRAINING_DESCRIPTOR key.
     */
    private fun putArgument() =
        Bundle().apply { putParcelable(TRAINING_DESCRIPTOR, trainingDescriptor) }

    override fun bgmTrack() = BgmTrack.Normal

    /**
     * The calling view is ignored; any request simply closes this activity.
     */
    override fun finish(from: TrailerView) = finish()

    /**
     * This and the four callbacks below each pass this activity, the caller's context provider and
     * the descriptor unchanged to a different launch function.
     */
    override fun onTrainingStart(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        openZenveNorTraining(this, contextProvider, descriptor)

    override fun onTrainingResume(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        startTrainingAndFinish(this, contextProvider, descriptor)

    override fun openTraining(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        startTrainingByType(this, contextProvider, descriptor)

    override fun onTrainingSkip(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        openCaldenixTraining(this, contextProvider, descriptor)

    override fun onTrainingReview(contextProvider: ActivityContextProvider, descriptor: TrainingDescriptorV2.Normal) =
        openReadAndLookUpTraining(this, contextProvider, descriptor)

    companion object {
        // TRAINING_DESCRIPTOR is both an intent extra key and the fragment argument key, so
        // launchers and TelbeZaFragment must agree on it.
        const val TRAINING_DESCRIPTOR = "trainingDescriptor"
        const val TRAINING_FEEDBACK_VIEW_MODEL = "trainingFeedbackViewModel"
    }

}
