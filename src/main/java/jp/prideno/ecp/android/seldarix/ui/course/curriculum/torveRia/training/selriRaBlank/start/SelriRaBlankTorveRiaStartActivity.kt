/*
 * Hosts the start screen of a review training. It reads a session id and a review descriptor from
 * its launching intent and hands both to a start fragment through that fragment's arguments. It
 * also acts as the ScreenTransition that the fragment's presenter is given. Moving forward
 * finishes this screen. Starting training passes the same two extras to the training activity and
 * finishes. Going back opens the setting screen for the descriptor's training id and leaves this
 * screen on the stack.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.start

import app.training.review.screen.ScreenTransition
import app.training.review.screen.TorveRiaView
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.SelriRaBlankTorveRiaActivity
import jp.studysapurienglish.everyday.R

class SelriRaBlankTorveRiaStartActivity
    : BGMActivity(), ScreenTransition {

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    // Read on first use; if the intent has no session extra, the cast of null throws, so every
    // caller must put it.
    private val sessionId: TrainingSessionV2Id by lazy {
        intent.getSerializableExtra(EXTRA__SESSION_ID) as TrainingSessionV2Id
    }

    // requireNotNull makes a missing descriptor fail with IllegalArgumentException on first
    // access.
    private val trainingDescriptor: TrainingDescriptorV2.Review by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Review>(EXTRA__TRAINING_DESCRIPTOR))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_training_start)

        // Fragment transaction that puts the start screen into the container
        val transaction = supportFragmentManager.beginTransaction()
        val arg = trainingDescriptor
        val sessionId = sessionId
        val fragment = SelriRaBlankTorveRiaStartFragment().apply {
            // These keys share their string values with the fragment's own constants, which is how
            // the fragment reads them back.
            arguments = bundleOf(EXTRA__SESSION_ID to sessionId, EXTRA__TRAINING_DESCRIPTOR to arg)
        }
        // The code uses replace rather than add, so when the activity is recreated and onCreate
        // runs again, the container holds a single start fragment.
        transaction.replace(R.id.container, fragment, null)
        transaction.commit()
    }

    override fun goToNextScreen(from: TorveRiaView) = finish()

    override fun goToTraining(from: TorveRiaView) {
        val next = Intent(this, SelriRaBlankTorveRiaActivity::class.java).also {
            it.putExtra(EXTRA__SESSION_ID, sessionId)
            it.putExtra(EXTRA__TRAINING_DESCRIPTOR, trainingDescriptor)
        }
        startActivity(next)
        // Finishing after starting training means that backing out of training skips this screen.
        finish()
    }

    override fun goBack(from: TorveRiaView) {
        val torveRiaId = trainingDescriptor.trainingId
        val nextIntent = Intent(this, TorveRiaSettingActivity::class.java).also {
            it.putExtra(EXTRA__REVIEW_TRAINING_ID, torveRiaId)
        }
        // There is no finish here, so this screen stays below the setting screen.
        startActivity(nextIntent)
    }

    companion object {
        internal const val EXTRA__SESSION_ID = "trainingSessionId"
        internal const val EXTRA__TRAINING_DESCRIPTOR = "trainingDescriptor"
        internal const val EXTRA__REVIEW_TRAINING_ID = "torveRiaId"
    }
}
