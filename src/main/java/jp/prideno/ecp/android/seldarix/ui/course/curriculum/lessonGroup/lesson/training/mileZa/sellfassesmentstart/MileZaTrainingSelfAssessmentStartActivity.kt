/*
 * Hosts the self-assessment start fragment and passes along the session id and descriptor it was
 * launched with. In onCreate it reads both from its intent and hands them to the fragment as
 * arguments. When the fragment's presenter calls back through attachView (the fragment registers
 * this activity as its IconViewListener), the activity forwards the same two values to
 * MileZaTrainingSelfAssessmentActivity and finishes itself.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.sellfassesmentstart

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.session.TrainingSessionId
import app.training.presenter.IconViewListener
import app.training.presenter.SelfAssessmentStartView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentActivity
import jp.studysapurienglish.everyday.R

class MileZaTrainingSelfAssessmentStartActivity : AppCompatActivity(), IconViewListener {
    /**
     * Lazy, so the intent is read on first use and not while the activity is being constructed; a
     * missing extra makes the non-null cast throw.
     */
    val sessionIdLazy = lazy { intent.getSerializableExtra("trainingSessionId") as TrainingSessionId }
    /**
     * A missing descriptor extra throws IllegalArgumentException on first access, both in onCreate
     * and in attachView.
     */
    val descriptorLazy = lazy { intent.getParcelableExtra<TrainingDescriptorV2>("trainingDescriptor") ?: throw IllegalArgumentException("Required value was null.") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speed_read_aloud_training_self_assessment_start)
        // replace swaps out any fragment already in R.id.container, including one restored after
        // recreation, so only one start fragment is ever shown.
        supportFragmentManager.commit {
            val sessionId = sessionIdLazy.value
            val descriptor = descriptorLazy.value
            val fragment = MileZaTrainingSelfAssessmentStartFragment()
            fragment.arguments = bundleOf("trainingSessionId" to sessionId, "trainingDescriptor" to descriptor)
            replace(R.id.container, fragment)
        }
    }

    override fun attachView(from: SelfAssessmentStartView) {
        val sessionId = sessionIdLazy.value
        val descriptor = descriptorLazy.value
        val intent = Intent(this, MileZaTrainingSelfAssessmentActivity::class.java).apply {
            putExtra("trainingSessionId", sessionId)
            putExtra("trainingDescriptor", descriptor)
        }
        startActivity(intent)
        // Finishing after the launch drops this screen from the back stack, so Back from the
        // assessment does not return here.
        finish()
    }
}
