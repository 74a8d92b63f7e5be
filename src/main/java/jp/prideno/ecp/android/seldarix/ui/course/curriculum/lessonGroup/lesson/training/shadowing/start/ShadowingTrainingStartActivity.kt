/*
 * Hosts the shadowing training start screen. It reads a TrainingDescriptorV2.Normal from its
 * intent, hands it to ShadowingTrainingStartFragment, and serves as the ScreenTransition that the
 * fragment's presenter calls to leave the screen. Starting goes through navigateToTraining, which
 * stores the session id. Manner mode opens ShadowingTrainingActivity at once, while the normal
 * path lets startTrainingIfPermitted check RECORD_AUDIO first. When permission is granted later,
 * the permissionLauncher result calls startTrainingIfPermitted again, and the stored session id
 * links that result to the launch.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.start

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
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.movie.data.MovieId
import app.preferences.sound.BgmTrack
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.session.TrainingSessionId
import app.presentation.curriculum.training.start.AppSettingsClickListener
import app.presentation.curriculum.training.start.ScreenTransition
import app.presentation.curriculum.training.start.StartTrainingView
import app.presentation.curriculum.training.start.TrainingStartClickListener
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.ShadowingTrainingActivity
import jp.studysapurienglish.everyday.R

class ShadowingTrainingStartActivity : BGMActivity(), ScreenTransition {

    /**
     * Null until navigateToTraining runs. While it is null, startTrainingIfPermitted returns at
     * once, so a permission result that arrives before any start request launches nothing.
     */
    private var trainingSessionId: TrainingSessionId? = null

    private val trainingDescriptor by lazy {
        // Lazy, so the intent is read only on first use. If the extra is missing, requireNotNull
        // throws IllegalStateException, and onCreate fails because it passes this value to the
        // fragment.
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    /**
     * Registered at construction with RECORD_AUDIO bound as the input, so launching needs no
     * argument. If granted, it retries startTrainingIfPermitted. If denied while a rationale
     * should be shown, it shows a short toast. If denied otherwise, it shows a dialog whose
     * positive button uses AppSettingsClickListener.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), Manifest.permission.RECORD_AUDIO) { isGranted ->
        if (isGranted) {
            startTrainingIfPermitted()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                Toast.makeText(this, "録音の設定に失敗しました", Toast.LENGTH_SHORT).show()
            } else {
                AlertDialog.Builder(this)
                    .setTitle("シャドーイングは録音機能を使います。")
                    .setMessage("録音機能を使うために、設定画面>許可からご自身で権限を許可して頂く必要があります。")
                    .setPositiveButton("はい", AppSettingsClickListener(this))
                    .setNegativeButton("今はしない", null)
                    .show()
            }
        }
    }

    override val bgmController: BgmTrack get() {
        return BgmTrack.Normal
    }

    override fun navigateBack(from: StartTrainingView) {
        // Opens MovieActivity with a fixed movie id instead of popping the back stack.
        val movieId = MovieId("shadowing_training_guide")
        val intent = Intent(this, MovieActivity::class.java)
        intent.putExtra("movieReferenceId", movieId)
        startActivity(intent)
    }

    override fun navigateToTraining(
        from: StartTrainingView,
        sessionId: TrainingSessionId,
        isMannerMode: Boolean
    ) {
        // Saved before branching so that a later permission callback can reuse it through
        // startTrainingIfPermitted.
        this.trainingSessionId = sessionId
        // Manner mode starts without the microphone permission check
        if (isMannerMode) {
            val descriptor = trainingDescriptor
            val intent = Intent(this, ShadowingTrainingActivity::class.java)
            intent.putExtra("trainingSessionId", sessionId)
            intent.putExtra("trainingDescriptor", descriptor)
            intent.putExtra("isMannerMode", true)
            startActivity(intent)
            // Finishing removes the start screen, so going back from training does not return
            // here.
            finish()
        } else {
            startTrainingIfPermitted()
        }
    }

    fun startTrainingIfPermitted() {
        val trainingSessionId = this.trainingSessionId ?: return
        val permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            val descriptor = trainingDescriptor
            val intent = Intent(this, ShadowingTrainingActivity::class.java)
            intent.putExtra("trainingSessionId", trainingSessionId)
            intent.putExtra("trainingDescriptor", descriptor)
            intent.putExtra("isMannerMode", false)
            startActivity(intent)
            finish()
        } else {
            // Permission is not granted yet, so the positive button hands off to
            // TrainingStartClickListener on this activity. Declining leaves the screen open and
            // launches nothing.
            AlertDialog.Builder(this)
                .setTitle("シャドーイングは録音機能を使います。")
                .setMessage("録音するためには許可をいただく必要があります。")
                .setPositiveButton("はい", TrainingStartClickListener(this))
                .setNegativeButton("今はしない", null)
                .show()
        }
    }

    override fun returnToCurriculum(from: StartTrainingView) {
        finish()
    }

    override fun showTrainingError(from: StartTrainingView, trainingId: TrainingIdentifier) {
        val intent = Intent(this, BraraLioActivity::class.java)
        intent.putExtra("trainingId", trainingId)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first so that R.id.container exists for the fragment replace
        // below.
        setContentView(R.layout.activity_training_start)
        supportFragmentManager.commit {
            replace(R.id.container, ShadowingTrainingStartFragment().apply {
                // The fragment reads the descriptor back from its arguments under this same key.
                arguments = bundleOf("trainingDescriptor" to trainingDescriptor)
            })
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
