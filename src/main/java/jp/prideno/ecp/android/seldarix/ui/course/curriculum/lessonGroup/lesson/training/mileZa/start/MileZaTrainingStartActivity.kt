/*
 * Entry screen for a training that records audio. It shows MileZaTrainingStartFragment and handles
 * that screen's ScreenTransition callbacks: starting a session, showing results, viewing a
 * tutorial or leaving. In manner mode, starting a session goes straight to MileZaTrainingActivity.
 * Otherwise it stores the session id and checks the RECORD_AUDIO permission first. The permission
 * launcher's result re-enters startTrainingIfPermitted, which relies on that stored id. A denial
 * leads to either a short toast or a dialog pointing to the app settings, depending on whether
 * Android still allows asking.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start

import app.ui.mileza.start.listener.AppSettingsDialogListener
import app.ui.mileza.start.listener.DialogConfirmListener
import app.ui.mileza.start.listener.ScreenTransition
import app.ui.mileza.start.listener.TrainingView
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import app.movie.data.MovieId
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingActivity
import jp.studysapurienglish.everyday.R

class MileZaTrainingStartActivity : BGMActivity(), ScreenTransition {

    /**
     * BGMActivity reads this to choose the background music; this screen always uses the normal
     * track.
     */
    override val bgmController: BgmTrack get() {
        return BgmTrack.Normal
    }

    /**
     * Stays null until startSession runs; startTrainingIfPermitted silently does nothing while it
     * is null.
     */
    var trainingSessionId: TrainingSessionId? = null
    /**
     * Only the Normal descriptor variant is read here; a missing extra throws
     * IllegalArgumentException on first access.
     */
    val descriptorLazy = lazy { intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor") ?: throw IllegalArgumentException("Required value was null.") }
    val descriptor: TrainingDescriptorV2.Normal get() = descriptorLazy.value

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Whoever launches it gets the result routed into
     * startTrainingIfPermitted or onPermissionDenied.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), Manifest.permission.RECORD_AUDIO) { isGranted ->
        if (isGranted) {
            startTrainingIfPermitted()
        } else {
            onPermissionDenied()
        }
    }

    private fun onPermissionDenied() {
        // True means the user declined but can still be asked again, so a brief toast is enough.
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
        if (shouldShowRationale) {
            Toast.makeText(this, "録音の設定に失敗しました", Toast.LENGTH_SHORT).show()
        } else {
            // The permission can no longer be requested, so guide the user to the app settings
            val dialog = AlertDialog.Builder(this)
                    .setTitle("スピード音読は録音機能を使います。")
                    .setMessage("録音機能を使うために、設定画面>許可からご自身で権限を許可して頂く必要があります。")
                    .setPositiveButton("はい", AppSettingsDialogListener(this))
                    .setNegativeButton("今はしない", null)
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)
        // The fragment gets only the descriptor; the session id is created later and comes back
        // through startSession.
        supportFragmentManager.commit {
            val descriptor = descriptor
            val fragment = MileZaTrainingStartFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("trainingDescriptor", descriptor)
            }
            replace(R.id.container, fragment)
        }
    }

    override fun startSession(from: TrainingView, sessionId: TrainingSessionId, isMannerMode: Boolean) {
        trainingSessionId = sessionId
        // Manner mode needs no recording, so the permission check is skipped and the training
        // launches with isMannerMode set to true.
        if (isMannerMode) {
            val intent = (Intent(this, MileZaTrainingActivity::class.java)).apply {
                putExtra("trainingSessionId", sessionId)
                putExtra("trainingDescriptor", descriptor)
                putExtra("isMannerMode", isMannerMode)
            }
            startActivity(intent)
            finish()
        } else {
            startTrainingIfPermitted()
        }
    }

    /**
     * This screen is not finished here, so returning from BraraLioActivity lands back on it.
     */
    override fun showResult(from: TrainingView, trainingId: TrainingIdentifier) {
        val intent = Intent(this, BraraLioActivity::class.java).apply {
            putExtra("trainingId", trainingId)
        }
        startActivity(intent)
    }

    override fun finishTraining(from: TrainingView) {
        finish()
    }

    fun startTrainingIfPermitted() {
        // Without a session there is nothing to start, for example if a permission result arrives
        // before startSession.
        val sessionId = trainingSessionId ?: return
        val context = this
        // When the permission is granted, the training starts and this activity finishes.
        // Otherwise a dialog explains the need, and its positive button goes to
        // DialogConfirmListener.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            val intent = (Intent(this, MileZaTrainingActivity::class.java)).apply {
                putExtra("trainingSessionId", sessionId)
                putExtra("trainingDescriptor", descriptor)
                putExtra("isMannerMode", false)
            }
            startActivity(intent)
            finish()
        } else {
            val dialog = AlertDialog.Builder(context)
                    .setTitle("スピード音読は録音機能を使います。")
                    .setMessage("録音するためには許可をいただく必要があります。")
                    .setPositiveButton("はい", DialogConfirmListener(this))
                    .setNegativeButton("今はしない", null)
            dialog.show()
        }
    }

    override fun showTutorial(from: TrainingView) {
        // The tutorial is a fixed movie id, and this activity stays open underneath it.
        val movieId = MovieId("Commentary_Movie_speedondoku.mp4")
        val intent = Intent(this, MovieActivity::class.java).apply {
            putExtra("movieReferenceId", movieId)
        }
        startActivity(intent)
    }

    companion object {
        const val initialValue = 0
    }
}
