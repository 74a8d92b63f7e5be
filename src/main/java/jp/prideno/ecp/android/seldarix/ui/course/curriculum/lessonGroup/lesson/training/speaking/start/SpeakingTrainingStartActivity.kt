/*
 * Opens the speaking training's start screen with background music and decides how to enter the
 * first question. It shows a SpeakingTrainingStartFragment built from the intent's
 * TrainingDescriptorV2.Normal, and through ScreenTransition it receives the chosen session and
 * question. In manner mode it goes straight to SpeakingTrainingActivity. Otherwise it stores the
 * session and question in fields and runs a RECORD_AUDIO check, where a dialog, the permission
 * launcher's result callback and startTrainingOrRequestPermission share those fields until
 * permission is granted and the question opens with manner mode off.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.registerForActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit

import app.lesson.question.QuestionId
import app.movie.data.MovieId
import app.preferences.sound.BgmTrack
import app.speaking.commentary.presenter.AppSettingsClickListener
import app.speaking.commentary.presenter.ScreenTransition
import app.speaking.commentary.presenter.ScreenTransitionClickListener
import app.speaking.commentary.presenter.TrainingView
import app.training.session.TrainingSessionId

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingActivity
import jp.studysapurienglish.everyday.R

internal class SpeakingTrainingStartActivity : BGMActivity(), ScreenTransition {

    /**
     * Set only by startTrainingItem and read by startTrainingOrRequestPermission, so a retry after
     * the permission result can reuse the last chosen session and question; both stay null until
     * the first startTrainingItem call.
     */
    private var sessionId: TrainingSessionId? = null
    private var trainingItemDescriptor: TrainingItemDescriptor<QuestionId>? = null
    private val descriptor by lazy {
        intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Returns BgmTrack.Normal on every access.
     */
    override val bgmController: BgmTrack get() {
        return BgmTrack.Normal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)
        supportFragmentManager.commit {
            val descriptor = this@SpeakingTrainingStartActivity.descriptor
            val fragment = SpeakingTrainingStartFragment()
            fragment.arguments = bundleOf(
                "trainingDescriptor" to descriptor
            )
            replace(R.id.container, fragment)
        }
    }

    /**
     * Registered in a property initializer so that registration happens during construction,
     * before the activity is started, as the Activity Result API requires. The boolean result
     * leads to three outcomes: a grant retries the transition, a denial where no rationale should
     * be shown opens a dialog with AppSettingsClickListener, and any other denial shows a short
     * toast.
     */
    val permissionLauncher =
        registerForActivityResult(RequestPermission(), Manifest.permission.RECORD_AUDIO) { isGranted ->
            if (isGranted) {
                startTrainingOrRequestPermission()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {// Permission denied - Never ask again
                AlertDialog.Builder(this)
                    .setTitle(R.string.speaking_training__permission_title)
                    .setMessage(R.string.speaking_training__permission_message_never)
                    .setPositiveButton(R.string.speaking_training__permission_yes, AppSettingsClickListener(this))
                    .setNegativeButton(R.string.speaking_training__permission_no, null)
                    .show()
            } else {
                Toast.makeText(this, R.string.speaking_training__permission_failed, Toast.LENGTH_SHORT).show()
            }
        }

    private fun startTrainingOrRequestPermission() {
        // Light weight permission check.
        val hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            // Returns without navigating if startTrainingItem has not yet stored a session and
            // question.
            val sessionId = this.sessionId ?: return
            val trainingItemDescriptor = this.trainingItemDescriptor ?: return
            val intent = Intent(this, SpeakingTrainingActivity::class.java)
            intent.putExtra("trainingSessionId", sessionId.rawValue)
            intent.putExtra("trainingDescriptor", trainingItemDescriptor)
            // This path is reached only with manner mode off, so the flag is fixed to false; for
            // example, startTrainingItem(id, item, false) with RECORD_AUDIO granted opens
            // SpeakingTrainingActivity with isMannerMode false and finishes this screen.
            intent.putExtra("isMannerMode", false)
            startActivity(intent)
            finish()
        } else { // Need to request the permission.
            AlertDialog.Builder(this)
                .setTitle(R.string.speaking_training__permission_title)
                .setMessage(R.string.speaking_training__permission_message)
                .setPositiveButton(R.string.speaking_training__permission_yes, ScreenTransitionClickListener(this))
                .setNegativeButton(R.string.speaking_training__permission_no, null)
                .show()
        }
    }

    // region ScreenTransition
    override fun startTrainingItem(
        from: TrainingView,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<QuestionId>,
        isMannerMode: Boolean
    ) {
        this.sessionId = trainingSessionId
        this.trainingItemDescriptor = trainingItemDescriptor
        // Manner mode skips the RECORD_AUDIO check entirely and passes the flag through, which is
        // true on this branch.
        if (isMannerMode) {
            val intent = Intent(this, SpeakingTrainingActivity::class.java)
            intent.putExtra("trainingSessionId", trainingSessionId.rawValue)
            intent.putExtra("trainingDescriptor", trainingItemDescriptor)
            intent.putExtra("isMannerMode", isMannerMode)
            startActivity(intent)
            finish()
        } else {
            startTrainingOrRequestPermission()
        }
    }

    override fun showNextScreen(from: TrainingView) {
        finish()
    }

    override fun showMemo(from: TrainingView, movieReferenceId: MovieId) {
        // Wraps the same raw value in a new MovieId before passing it as the "movieReferenceId"
        // extra. This screen is not finished, so returning from MovieActivity comes back here.
        val movieId = MovieId(movieReferenceId.rawValue)
        val intent = Intent(this, MovieActivity::class.java)
        intent.putExtra("movieReferenceId", movieId)
        startActivity(intent)
    }
    // endregion ScreenTransition
}
