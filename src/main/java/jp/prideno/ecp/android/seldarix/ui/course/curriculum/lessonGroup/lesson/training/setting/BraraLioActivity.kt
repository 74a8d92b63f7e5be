package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting

import android.os.Bundle
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.studysapurienglish.everyday.R

/**
 * Hosts [BraraLioFragment] for the training whose id comes under "trainingId"; saving or leaving
 * the settings returns to the screen that opened it.
 */
class BraraLioActivity : TrainingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                BraraLioFragment().apply {
                    arguments = Bundle().also {
                        it.putSerializable(BraraLioFragment.EXTRA_TRAINING_ID, intent.getSerializableExtra(BraraLioFragment.EXTRA_TRAINING_ID))
                    }
                }
            ).commit()
        }
    }
}
