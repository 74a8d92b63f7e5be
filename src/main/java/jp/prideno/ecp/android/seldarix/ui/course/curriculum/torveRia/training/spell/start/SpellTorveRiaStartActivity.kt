/*
 * Hosts the spell review start screen: it reads the session id and review descriptor from its
 * launch intent and passes both to the start fragment as arguments. It then answers the fragment's
 * navigation requests. Starting forwards the same two extras to SpellTorveRiaActivity and closes
 * this screen. Feedback opens the setting screen without closing this one, and next simply closes
 * it.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.start

import app.training.spell.review.presenter.screen.ScreenTransition
import app.training.spell.review.presenter.screen.ReviewView
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.SpellTorveRiaActivity
import jp.studysapurienglish.everyday.R

/**
 * Hosts SpellTorveRiaStartFragment and acts as its ScreenTransition, since the fragment
 * casts its context to that type.
 */
class SpellTorveRiaStartActivity : BGMActivity(),
	ScreenTransition {

	/**
	 * Read on first use, and a missing or wrongly typed extra throws at that point.
	 */
	private val trainingSessionId by lazy {
		intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
	}
	val trainingDescriptor by lazy {
		// requireNotNull throws IllegalArgumentException when the extra is absent, before the cast
		// to the Review subtype is tried.
		val extra = intent.getParcelableExtra<Parcelable>("trainingDescriptor")
		requireNotNull(extra) as TrainingDescriptorV2.Review
	}

	override val bgmController: BgmTrack
		get() = BgmTrack.Normal

	override
	fun openNextScreen(from: ReviewView) {
		finish()
	}

	override fun openFeedbackScreen(from: ReviewView) {
		// Only the descriptor's training id is passed on, and this screen stays beneath the
		// setting screen because nothing finishes it.
		val torveRiaId = trainingDescriptor.trainingId
		val intent = Intent(this, TorveRiaSettingActivity::class.java)
		intent.putExtra("torveRiaId", torveRiaId)
		startActivity(intent)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_review_training_start)
		val transaction = supportFragmentManager.beginTransaction()
		val fragment = SpellTorveRiaStartFragment()
		// These keys must match the ones SpellTorveRiaStartFragment reads in onAttach.
		val bundle = bundleOf(
			"trainingSessionId" to trainingSessionId,
			"trainingDescriptor" to trainingDescriptor,
		)
		fragment.arguments = bundle
		transaction.replace(R.id.container, fragment).commit()
	}

	override fun openStartScreen(from: ReviewView) {
		val intent = Intent(this, SpellTorveRiaActivity::class.java)
		intent.putExtra("trainingSessionId", trainingSessionId)
		intent.putExtra("trainingDescriptor", trainingDescriptor)
		// Finishing after startActivity removes this start screen, so it is not returned to from
		// the training screen.
		startActivity(intent)
		finish()
	}

}
