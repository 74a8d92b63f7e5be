/*
 * Hosts the training start screen. onCreate places a CaldenixTrainingStartFragment in the
 * container and passes it the descriptor taken from the intent. The fragment's presenter calls
 * back through ScreenTransition to close the screen, play a tutorial movie or start the training.
 * Starting stores the frame descriptor, then either opens CaldenixTrainingActivity at once or
 * first checks RECORD_AUDIO. The permission callback re-runs that check when the permission is
 * granted, and on denial shows a toast or a dialog.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start

import app.caldenix.start.listeners.ActivityNavigateClickListener
import app.caldenix.start.listeners.AppSettingsClickListener
import app.caldenix.start.listeners.ScreenTransition
import app.caldenix.start.listeners.TrainingView
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.preferences.sound.BgmTrack
import app.movie.data.MovieId
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.CaldenixTrainingActivity
import app.course.feedback.frame.FrameDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.studysapurienglish.everyday.R

class CaldenixTrainingStartActivity : BGMActivity(), ScreenTransition {

    /**
     * Read lazily on first access. It throws IllegalArgumentException if the launching intent has
     * no TrainingDescriptorV2.Normal under "trainingDescriptor".
     */
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor") ?: throw IllegalArgumentException("Required value was null.")
    }

    override val bgmController: BgmTrack
        get() = BgmTrack.Normal

    /**
     * Stays null until startTrainingScreen runs. launchIfPermitted reads it later, possibly from
     * the permission callback after that call has returned.
     */
    private var frameDescriptor: FrameDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)

        val transaction = supportFragmentManager.beginTransaction()
        val fragment = CaldenixTrainingStartFragment()
        // The fragment reads the descriptor from its arguments under the same key.
        fragment.arguments = bundleOf("trainingDescriptor" to trainingDescriptor)
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    override fun goBack(from: TrainingView) {
        finish()
    }

    override fun showTutorialMovie(from: TrainingView, movieReferenceId: MovieId) {
        val movieReferenceId = MovieId(movieReferenceId.rawValue)
        val intent = Intent(this, MovieActivity::class.java)
        // MovieActivity receives a fresh MovieId built from the same rawValue.
        intent.putExtra("movieReferenceId", movieReferenceId)
        startActivity(intent)
    }

    /**
     * When skipsPermissionCheck is false, the start goes through launchIfPermitted, which needs
     * frameDescriptor. That is why it is stored first.
     */
    override fun startTrainingScreen(from: TrainingView, frameDescriptor: FrameDescriptor, skipsPermissionCheck: Boolean) {
        this.frameDescriptor = frameDescriptor

        if (skipsPermissionCheck) { // 権限を確認せずにそのまま開始する
            val intent = Intent(this, CaldenixTrainingActivity::class.java)
            intent.putExtra("frameDescriptor", frameDescriptor)
            intent.putExtra("trainingDescriptor", trainingDescriptor)
            startActivity(intent)
            // The start screen finishes so that going back from the training does not return to
            // it.
            finish()
            return
        }

        launchIfPermitted()
    }

    /**
     * Registering in a property initializer happens during construction, before the activity
     * starts, as the Activity Result API requires. Because RECORD_AUDIO is bound here, launching
     * needs no input.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), Manifest.permission.RECORD_AUDIO) { isGranted ->
        if (isGranted) { // 権限許可された場合
            // After a grant the check passes and opens the training, provided a frame descriptor
            // was stored.
            launchIfPermitted()
            return@registerForActivityResult
        }

        /*
         * 権限拒否された場合
         * ユーザーが今回のみ否認したのか、完全に拒否したのかを判定して適切なダイアログを呼び出す
         */
        if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            // A true rationale result means the system can still prompt again, so a short toast is
            // enough.
            Toast.makeText(this, R.string.speaking_training__permission_failed, Toast.LENGTH_SHORT).show()
            return@registerForActivityResult
        }
        // Otherwise the system no longer prompts, so a dialog is shown with
        // AppSettingsClickListener on its positive button.
        AlertDialog.Builder(this).run {
            setTitle(R.string.speaking_training__permission_title)
            setMessage(R.string.speaking_training__permission_message_never)
            setPositiveButton(R.string.speaking_training__permission_yes, AppSettingsClickListener(this@CaldenixTrainingStartActivity))
            setNegativeButton(R.string.speaking_training__permission_no, null)
            show()
        }
    }

    /**
     * If RECORD_AUDIO is already granted, it forwards both descriptors and finishes. If not, it
     * shows a dialog.
     */
    private fun launchIfPermitted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) { // 権限許可済みの場合は発話問題へ進む
            // Returns quietly when no frame descriptor has been stored yet.
            val frameDescriptor = frameDescriptor ?: return
            val intent = Intent(this, CaldenixTrainingActivity::class.java)
            intent.putExtra("frameDescriptor", frameDescriptor)
            intent.putExtra("trainingDescriptor", trainingDescriptor)
            startActivity(intent)
            finish()
            return
        }

        /*
         * 保留にの場合は、ユーザーに権限変更を確認するダイアログ表示する
         */
        AlertDialog.Builder(this).run {
            setTitle(R.string.speaking_training__permission_title)
            setMessage(R.string.speaking_training__permission_message)
            // The positive button is handled by ActivityNavigateClickListener. The negative button
            // only dismisses the dialog.
            setPositiveButton(R.string.speaking_training__permission_yes, ActivityNavigateClickListener(this@CaldenixTrainingStartActivity))
            setNegativeButton(R.string.speaking_training__permission_no, null)
            show()
        }
    }
}
