/*
 * Hosts the training result screen. It reads a training descriptor and a TrainingFeedbackViewModel
 * from its launch intent, shows the title and places a TrainingResultFragment that carries both as
 * arguments. The rest of the class answers navigation callbacks from the result views in one of
 * three ways: handing off to the shared training helper functions, starting another activity with
 * the same data, or opening a URI through ACTION_VIEW. Opening TelbeZaActivity or
 * LessonResultActivity finishes this screen. Opening settings, a feedback page or the store page
 * keeps this screen on the back stack.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsTracker
import app.flavor.Navigator
import app.brinero.ui.BrineRoListener
import app.brinero.ui.BrineRoView
import app.training.feedback.screen2.FeedbackView
import app.training.feedback.screen2.ResultView
import app.training.review.TrainingFunctionsKt.openCaldenixTraining
import app.training.review.TrainingFunctionsKt.openReadAndLookUpTraining
import app.training.review.TrainingFunctionsKt.openZenveNorTraining
import app.training.review.TrainingFunctionsKt.startTrainingAndFinish
import app.training.review.TrainingFunctionsKt.startTrainingByType
import app.ui.base2.ActivityContextProvider
import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result.LessonResultActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaActivity

@AndroidEntryPoint
class TrainingResultActivity : Hilt_TrainingResultActivity(), ResultView, BrineRoListener {
    @Inject
    lateinit var externalScreenTransition: Navigator

    override fun onTrainingStart(from: ActivityContextProvider, trainingDescriptor: TrainingDescriptorV2.Normal) {
        openZenveNorTraining(this, from, trainingDescriptor)
    }

    override fun showTrainingDescriptor(from: FeedbackView, trainingDescriptor: TrainingDescriptorV2.Normal) {
        val descriptor = trainingDescriptor
        val trainingFeedbackViewModel = trainingFeedbackViewModel
        val intent = Intent(this, TelbeZaActivity::class.java)
        intent.putExtra("trainingDescriptor", descriptor)
        // TelbeZaActivity receives the same descriptor and feedback model, and this screen
        // finishes so that going back skips it.
        intent.putExtra("trainingFeedbackViewModel", trainingFeedbackViewModel)
        startActivity(intent)
        finish()
    }

    override fun onNext(from: FeedbackView) {
        externalScreenTransition.openSettings(this)
    }

    override fun showTrainingFeedback(from: FeedbackView, tracker: AnalyticsTracker) {
        // The literal is only the argument given to the tracker's getPreference; the string that
        // call returns is what gets parsed and viewed.
        val url = tracker.getPreference("https://support.example/contact/")
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun onTrainingResume(from: ActivityContextProvider, trainingDescriptor: TrainingDescriptorV2.Normal) {
        startTrainingAndFinish(this, from, trainingDescriptor)
    }

    override fun onClose(from: FeedbackView) {
        finish()
    }

    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        // Read lazily, but onCreate touches it, so a missing extra throws IllegalArgumentException
        // as the screen is created.
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    /**
     * Read from the "trainingResultViewModel" extra, and forwarded to TelbeZaActivity and the
     * fragment under the key "trainingFeedbackViewModel".
     */
    val trainingFeedbackViewModel: TrainingFeedbackViewModel by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingFeedbackViewModel>("trainingResultViewModel"))
    }

    override fun bgmTrack(): BgmTrack {
        return BgmTrack.Result
    }

    override fun openTraining(from: ActivityContextProvider, trainingDescriptor: TrainingDescriptorV2.Normal) {
        startTrainingByType(this, from, trainingDescriptor)
    }

    override fun onTrainingSkip(from: ActivityContextProvider, trainingDescriptor: TrainingDescriptorV2.Normal) {
        openCaldenixTraining(this, from, trainingDescriptor)
    }

    override fun onTrainingReview(from: ActivityContextProvider, trainingDescriptor: TrainingDescriptorV2.Normal) {
        openReadAndLookUpTraining(this, from, trainingDescriptor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null title is shown as an empty string.
        updateTitle(trainingFeedbackViewModel.title ?: "")

        val descriptor = trainingDescriptor
        val trainingFeedbackViewModel = trainingFeedbackViewModel
        val trainingResultFragment: Fragment = TrainingResultFragment()
        // Both values go into the fragment's arguments under the same keys used for
        // TelbeZaActivity's extras.
        trainingResultFragment.arguments = bundleOf(
            "trainingDescriptor" to descriptor,
            "trainingFeedbackViewModel" to trainingFeedbackViewModel
        )
        supportFragmentManager.beginTransaction().replace(com.google.android.material.R.id.container, trainingResultFragment).commit()
    }

    override fun showLessonDescriptor(from: FeedbackView, lessonDescriptor: LessonDescriptor) {
        val intent = Intent(this, LessonResultActivity::class.java)
        intent.putExtra("lessonDescriptor", lessonDescriptor)
        startActivity(intent)
        finish()
    }

    override fun onBack(from: FeedbackView) {
        val uri = with(Uri.Builder()) {
            scheme("market")
            authority("details")
            appendQueryParameter("id", packageName)
            build()
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun onRetryResult(from: BrineRoView, detailUrl: String) {
        // Uri.parse and startActivity both sit inside the try. If no app can open the URL, the
        // ActivityNotFoundException is swallowed and the screen stays as it is.
        try {
            val uri = Uri.parse(detailUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            // failures to open the url are ignored
        }
    }

    override fun onRetryDismissed(from: BrineRoView) {
        finish()
    }
}
