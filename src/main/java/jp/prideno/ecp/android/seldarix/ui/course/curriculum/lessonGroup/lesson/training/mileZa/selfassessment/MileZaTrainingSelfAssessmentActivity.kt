/*
 * Hosts the speed read-aloud self-assessment screen and acts as its fragment's
 * SelfAssessmentListener. It reads a session id and a training descriptor from the launching
 * intent and passes them to a MileZaTrainingSelfAssessmentFragment placed in R.id.container. The
 * fragment calls back here to open the result screen, to close, or to open sound settings. Opening
 * the result and closing both finish this activity, while sound settings opens on top and leaves
 * it in place.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.studysapurienglish.everyday.R

/**
 * スピード音読トレーニングの自己評価画面
 */
class MileZaTrainingSelfAssessmentActivity : TrainingActivity(), SelfAssessmentListener {

    /**
     * Lazy, so the extra is read on first use in onCreate; the cast fails if "trainingSessionId"
     * is missing or of another type.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }
    /**
     * requireNotNull throws IllegalArgumentException when the "trainingDescriptor" extra is
     * absent.
     */
    private val trainingDescriptor: TrainingDescriptorV2 by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2>("trainingDescriptor"))
    }

    override fun openTrainingResult(
        trainingDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        // The result screen must read these same two keys; the feedback view model travels under
        // "trainingResultViewModel".
        val intent = Intent(this, TrainingResultActivity::class.java).apply {
            putExtra("trainingDescriptor", trainingDescriptor)
            putExtra("trainingResultViewModel", trainingFeedbackViewModel)
        }
        startActivity(intent)

        // Finishing after the start means pressing back on the result screen does not return to
        // self-assessment.
        finish()
    }

    override fun closeSelfAssessment(from: SelfAssessmentView) {
        finish()
    }

    override fun openSoundSettings() {
        val intent = Intent().apply {
            // The target is given only as a class-name string inside this app's package, so
            // renaming or moving that activity surfaces only at run time as
            // ActivityNotFoundException.
            setClassName(applicationContext.packageName, "jp.prideno.ecp.android.ui.settings.sound.SoundSettingActivity")
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment receives both values under the same keys it reads back in onAttach.
        supportFragmentManager.beginTransaction().apply {
            val fragment = MileZaTrainingSelfAssessmentFragment().apply {
                arguments = bundleOf(
                    "trainingSessionId" to trainingSessionId,
                    "trainingDescriptor" to trainingDescriptor
                )
            }
            replace(R.id.container, fragment, null)
        }.commit()
    }
}
