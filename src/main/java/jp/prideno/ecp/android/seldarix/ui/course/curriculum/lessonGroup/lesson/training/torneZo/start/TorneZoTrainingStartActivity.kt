/*
 * Hosts the TorneZo training start screen: it reads a TrainingDescriptorV2.Normal from its intent,
 * hands it to a TorneZoTrainingStartFragment as an argument on first creation, and plays the
 * Normal BGM track. The fragment passes this activity to its presenter as the
 * TrainingScreenTransition, so the presenter's callbacks navigate from here. Starting opens
 * TorneZoTrainingItemActivity and closes this screen, restarting just closes it, and an error
 * opens BraraLioActivity while keeping it open.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.start

import android.content.Intent
import android.os.Bundle
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.tornezo.start.listeners.TrainingScreenTransition
import app.tornezo.start.listeners.TrainingView
import app.preferences.sound.BgmTrack
import app.training.session.TrainingSessionId
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.TorneZoTrainingItemActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity
import jp.studysapurienglish.everyday.R

class TorneZoTrainingStartActivity : BGMActivity(), TrainingScreenTransition {

  companion object {
    /**
     * The same key string is used for the intent extra and the fragment argument bundle; the
     * fragment declares its own private constant with the same value.
     */
    const val KEY_TRAINING_DESCRIPTOR = "trainingDescriptor"
  }

  /**
   * Read on first use; requireNotNull throws IllegalArgumentException if the extra is missing.
   */
  private val trainingDescriptor: TrainingDescriptorV2.Normal
    by lazy { requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>(KEY_TRAINING_DESCRIPTOR)) }

  override val bgmController: BgmTrack? get() {
    return BgmTrack.Normal
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_training_start)

    // Fragment transaction on the support fragment manager
    if (savedInstanceState != null) return
    // Reached only on first creation; after recreation the fragment manager restores the existing
    // fragment, so a second one would be stacked on top.
    val transaction = supportFragmentManager.beginTransaction()

    val fragment = TorneZoTrainingStartFragment().apply {
      // The qualified this picks the activity's descriptor, because inside these apply blocks the
      // receivers are the fragment and the bundle.
      arguments = Bundle().apply { putParcelable(KEY_TRAINING_DESCRIPTOR, this@TorneZoTrainingStartActivity.trainingDescriptor) }
    }

    transaction.replace(R.id.container, fragment, null)

    transaction.commit()
  }

  override fun startTraining(
    from: TrainingView,
    trainingSessionId: TrainingSessionId,
    itemDescriptor: TrainingItemDescriptor<DialogueItemId>
  ) {
    // The session id and item descriptor go under literal keys, which the item activity has to
    // read back by the same names.
    val intent = Intent(this, TorneZoTrainingItemActivity::class.java).apply {
      putExtra("trainingSessionId", trainingSessionId)
      putExtra("trainingItemDescriptor", itemDescriptor)
    }
    startActivity(intent)
    // Finishing takes the start screen off the back stack, so Back from the item screen does not
    // return here.
    finish()
  }

  override fun restartTraining(from: TrainingView) {
    // Restarting only closes this screen and shows whatever is beneath it in the task.
    finish()
  }

  override fun onTrainingError(from: TrainingView, trainingId: TrainingIdentifier) {
    val intent = Intent(this, BraraLioActivity::class.java).apply {
      putExtra("trainingId", trainingId)
    }
    // Unlike startTraining, this screen stays open, so Back from BraraLioActivity returns here.
    startActivity(intent)
  }
}
