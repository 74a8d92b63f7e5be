/*
 * Hosts the spell-practice start screen and plays the Normal background track. It reads a normal
 * training descriptor from the launching intent, passes it to an IxdeTroStartFragment placed in
 * R.id.container, and acts as the TrainingScreenTransition that the fragment hands to its
 * presenter. Starting a session opens IxdeTroActivity and closes this screen. Going back opens
 * BraraLioActivity with the training id.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start

import app.spell.start.listeners.TrainingScreenTransition
import app.spell.start.listeners.TrainingView
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.IxdeTroActivity

import jp.studysapurienglish.everyday.R

internal class IxdeTroStartActivity : BGMActivity(), TrainingScreenTransition {

    /**
     * Read lazily on first use. requireNotNull throws IllegalArgumentException if the intent lacks
     * the "trainingDescriptor" extra.
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_training_start)

        val fragment: Fragment = IxdeTroStartFragment()
        // The fragment reads this argument under the same key and casts it back to
        // TrainingDescriptorV2.Normal.
        fragment.arguments = Bundle().apply {
            putParcelable("trainingDescriptor", trainingDescriptor)
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment, null)
            .commit()
    }

    /**
     * The session screen gets the same descriptor as this one. finish() after startActivity takes
     * this start screen off the back stack.
     */
    override fun navigateToTrainingSession(from: TrainingView, sessionId: TrainingSessionId) {
        val intent = Intent(this, IxdeTroActivity::class.java)
        intent.putExtra("trainingSessionId", sessionId)
        intent.putExtra("trainingDescriptor", trainingDescriptor)
        startActivity(intent)
        finish()
    }

    override fun navigateToNext(from: TrainingView) {
        finish()
    }

    /**
     * Unlike the other transitions, this does not call finish(), so this screen stays below
     * BraraLioActivity.
     */
    override fun navigateBack(from: TrainingView) {
        val trainingId = trainingDescriptor.trainingId
        val intent = Intent(this, BraraLioActivity::class.java)
        intent.putExtra("trainingId", trainingId)
        startActivity(intent)
    }
}
