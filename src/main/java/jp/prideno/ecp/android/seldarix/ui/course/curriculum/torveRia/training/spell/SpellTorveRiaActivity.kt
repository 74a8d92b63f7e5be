/*
 * Hosts the spell review training. On first creation it reads the session id and review descriptor
 * from the launching intent and passes them to a SpellTorveRiaFragment as arguments. Of its
 * transition callbacks, dismissing feedback, leaving the result view and ending playback all just
 * finish the activity. showFeedbackResult instead passes the descriptor and feedback view model on
 * to TorveRiaResultActivity before finishing.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell

import app.training.review.feedback.FeedbackScreenTransition
import app.training.review.feedback.FeedbackView
import android.content.Intent
import android.os.Bundle
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import app.training.spell.playback.ScreenTransition
import app.training.spell.playback.SpellPlaybackView
import app.ixdetro.result.ui.IxdeTroResultView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultActivity
import jp.studysapurienglish.everyday.R

/**
 * [TrainingActivity] displaying a [SpellTorveRiaFragment].
 */
class SpellTorveRiaActivity: TrainingActivity(), FeedbackScreenTransition, ScreenTransition, app.ixdetro.result.ui.ScreenTransition {

	/**
	 * Lazy, so the intent is read only on first use and not at construction; the cast throws if
	 * the extra is absent or of another type.
	 */
	private val trainingSessionIdLazy: Lazy<TrainingSessionV2Id> = lazy { intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id }
	/**
	 * The review descriptor is required: a missing extra fails fast with IllegalArgumentException.
	 */
	private val trainingDescriptorLazy: Lazy<TrainingDescriptorV2.Review> = lazy { intent.getParcelableExtra<TrainingDescriptorV2.Review>("trainingDescriptor") ?: throw IllegalArgumentException("Required value was null.") }

	override fun dismissFeedback(from: FeedbackView) {
		finish()
	}

	override fun navigate(from: IxdeTroResultView) {
		finish()
	}

	override fun performTransition(from: SpellPlaybackView) {
		finish()
	}

	override fun showFeedbackResult(from: FeedbackView, torveRiaFeedbackViewModel: TorveRiaFeedbackViewModel) {
		val trainingDescriptor = trainingDescriptorLazy.value

		val intent = Intent(this, TorveRiaResultActivity::class.java).apply {
			putExtra("torveRiaDescriptor", trainingDescriptor)
			putExtra("torveRiaResultViewModel", torveRiaFeedbackViewModel)
		}
		// The new activity is started before this one finishes, so the result screen replaces this
		// screen rather than stacking on top of it.
		startActivity(intent)
		finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// On recreation the fragment manager restores the existing fragment, so replacing it again
		// here would restart the training.
		if (savedInstanceState != null) return

		supportFragmentManager.beginTransaction().apply {
			replace(
				R.id.container,
				SpellTorveRiaFragment().apply {
					arguments = Bundle().also {
						it.putSerializable("trainingSessionId", this@SpellTorveRiaActivity.trainingSessionIdLazy.value)
						it.putParcelable("trainingDescriptor", this@SpellTorveRiaActivity.trainingDescriptorLazy.value)
					}
				}
			)
		}.commit()
	}
}
