/*
 * Hosts a response-style review training session. On first creation it places a
 * ResponseTorveRiaFragment in the container and forwards the session id and review descriptor read
 * from its own launch intent. It also serves as the router and screen-transition target for that
 * fragment's presenter and item views. Showing feedback opens the result screen and closes this
 * one, while retry and moving to the next screen simply finish the activity.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.training.response.item.finish.ResponseTrainingItemView
import app.training.response.item.finish.ScreenTransition
import app.training.review.actions.ReviewFeedbackRouter
import app.training.review.actions.ReviewFeedbackView
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultActivity
import jp.studysapurienglish.everyday.R

class ResponseTorveRiaActivity :
    TrainingActivity(),
    ReviewFeedbackRouter,
    ScreenTransition {

    /**
     * Read lazily from the launch intent on first use; the cast throws if the extra is absent or
     * of another type.
     */
    private val trainingSessionId by lazy { intent.getSerializableExtra("trainingSessionId") as TrainingSessionId }
    /**
     * A missing "trainingDescriptor" extra fails with IllegalArgumentException on first access
     * instead of passing null onward.
     */
    private val trainingDescriptor by lazy {
        requireNotNull(
            intent.getParcelableExtra<TrainingDescriptorV2.Review>(
                "trainingDescriptor"
            )
        )
    }

    override fun showFeedbackResult(
        from: ReviewFeedbackView,
        torveRiaFeedbackViewModel: TorveRiaFeedbackViewModel
    ) {
        // The descriptor is passed to the result screen under "torveRiaDescriptor", not the
        // "trainingDescriptor" key this activity reads.
        val trainingDescriptor: TrainingDescriptorV2.Review = this.trainingDescriptor
        val intent = Intent(this, TorveRiaResultActivity::class.java)
        intent.putExtra("torveRiaDescriptor", trainingDescriptor)
        intent.putExtra("torveRiaResultViewModel", torveRiaFeedbackViewModel)
        startActivity(intent)
        // Finishing after starting the result screen takes this activity off the back stack, so
        // pressing back from the results does not return here.
        finish()
    }

    override fun navigateToRetry(from: ReviewFeedbackView) {
        finish()
    }

    override fun moveToNextScreen(from: ResponseTrainingItemView) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // here would create a duplicate.
        if (savedInstanceState != null) return

        supportFragmentManager.commit {
            replace(
                R.id.container,
                ResponseTorveRiaFragment().apply {
                    arguments = bundleOf(
                        "trainingSessionId" to trainingSessionId,
                        "trainingDescriptor" to trainingDescriptor
                    )
                }
            )
        }
    }
}
