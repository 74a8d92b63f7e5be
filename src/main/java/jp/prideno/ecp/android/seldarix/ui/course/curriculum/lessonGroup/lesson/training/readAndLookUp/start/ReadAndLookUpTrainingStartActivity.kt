/*
 * Hosts the read-and-look-up training start screen. onCreate takes the training descriptor from
 * the launching intent and passes it to ReadAndLookUpTrainingStartFragment, which calls back
 * through the ScreenTransition methods. openTraining stores the session id and sub-item descriptor
 * in fields. It then either launches ReadAndLookUpTrainingActivity at once in manner mode or first
 * requires the RECORD_AUDIO permission. startTrainingWithPermission reads those stored fields,
 * both on the direct path and again from the permission launcher's callback, so openTraining must
 * run before either. Each successful training launch finishes this activity, while the tutorial
 * movie opens on top of it.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start

import training.readandlookup.start.listeners.DialogConfirmClickListener
import training.readandlookup.start.listeners.OpenAppSettingsClickListener
import training.readandlookup.start.listeners.ScreenTransition
import training.readandlookup.start.listeners.TrainingStartView
import android.Manifest
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit

import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingActivity

import app.training.session.TrainingSessionId
import app.movie.data.MovieId
import app.preferences.sound.BgmTrack
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId

import jp.studysapurienglish.everyday.R

class ReadAndLookUpTrainingStartActivity : BGMActivity(), ScreenTransition {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Set by openTraining and read later by startTrainingWithPermission, which may run only after
     * the permission prompt returns; while either of these two fields is null, that method
     * launches nothing.
     */
    var trainingSessionId: TrainingSessionId? = null
    var subItemDescriptor: TrainingSubItemDescriptor<QuestionId, QuestionPartId>? = null

    /**
     * Returns BgmTrack.Normal on every read, so this screen always uses the normal track.
     */
    override val bgmController: BgmTrack get() {
        return BgmTrack.Normal
    }

    /**
     * Registered as a field initializer so the contract exists before the activity starts; the
     * fixed input means every launch of it asks for RECORD_AUDIO.
     */
    @JvmField val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission(), Manifest.permission.RECORD_AUDIO) { isGranted ->
        if (isGranted) {
            // Granted: re-enters startTrainingWithPermission, which checks the permission again
            // and then launches with the stored fields.
            startTrainingWithPermission()
        } else {
            // Denied, but the system would still show a rationale, so the user can be asked again
            // later: only a short toast is shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, RECORD_AUDIO)) {
                Toast.makeText(this, R.string.speaking_training__permission_failed, Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Denied with no rationale to show, which after a request means the system will
                // not prompt again: the dialog offers OpenAppSettingsClickListener instead of
                // another request.
                AlertDialog.Builder(this)
                    .setTitle(R.string.speaking_training__permission_title)
                    .setMessage(R.string.speaking_training__permission_message_never)
                    .setPositiveButton(
                        R.string.speaking_training__permission_yes,
                        OpenAppSettingsClickListener(
                            this
                        )
                    )
                    .setNegativeButton(R.string.speaking_training__permission_no, null)
                    .show()
            }
        }
    }

    /**
     * Only the granted branch starts training, always passing isMannerMode as false, unlike the
     * manner-mode branch of openTraining, which passes true.
     */
    fun startTrainingWithPermission() {
        if (ContextCompat.checkSelfPermission(this,
                RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED) {
            // Both stored values must be non-null; if either is missing, nothing is launched and
            // the activity stays open.
            trainingSessionId?.let { sessionId ->
                subItemDescriptor?.let { subDescriptor ->
                    val intent = Intent(
                        this@ReadAndLookUpTrainingStartActivity,
                        ReadAndLookUpTrainingActivity::class.java)
                    intent.putExtra("trainingSessionId", sessionId)
                    intent.putExtra("trainingSubDescriptor", subDescriptor)
                    intent.putExtra("isMannerMode", false)
                    startActivity(intent)
                    // Finishing removes the start screen from the back stack, so leaving the
                    // training does not return here.
                    finish()
                }
            }
        } else {
            // Not granted yet: the positive button gets DialogConfirmClickListener with this
            // activity, and the negative button has no listener, so it only closes the dialog and
            // nothing is launched.
            AlertDialog.Builder(this)
                .setTitle(R.string.speaking_training__permission_title)
                .setMessage(R.string.speaking_training__permission_message)
                .setPositiveButton(
                    R.string.speaking_training__permission_yes,
                    DialogConfirmClickListener(
                        this
                    )
                )
                .setNegativeButton(R.string.speaking_training__permission_no, null)
                .show()
        }
    }

    // Override ScreenTransition
    override fun closeScreen(from: TrainingStartView) {
        finish()
    }

    // Override Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_start)

        // The launching intent must carry a trainingDescriptor extra of type
        // TrainingDescriptorV2.Normal; a missing extra throws IllegalArgumentException and any
        // other type throws ClassCastException.
        val trainingDescriptor = (this
            .intent
            .getParcelableExtra<Parcelable>("trainingDescriptor") ?: throw IllegalArgumentException("Required value was null.")) as TrainingDescriptorV2.Normal
        // Runs only on a fresh start; after recreation the restored fragment stays in the
        // container.
        if (savedInstanceState == null) supportFragmentManager.commit {
            val fragment = ReadAndLookUpTrainingStartFragment().also {
                it.arguments = Bundle().apply {
                    // The fragment reads this same key back from its arguments.
                    putParcelable("trainingDescriptor", trainingDescriptor)
                }
            }
            replace(R.id.container, fragment)
        }
    }

    // Override ScreenTransition
    override fun showTutorialMovie(from: TrainingStartView, movieReferenceId: MovieId) {
        // Builds a new MovieId from the raw value before putting it in the extra.
        val movieRefID = MovieId(movieReferenceId.rawValue)
        val intent = Intent(this, MovieActivity::class.java)
        intent.putExtra("movieReferenceId", movieRefID)
        // Unlike the training launch, this activity is not finished, so returning from the movie
        // comes back to this screen.
        startActivity(intent)
    }

    // Override ScreenTransition
    override fun openTraining(from: TrainingStartView, trainingSessionId: TrainingSessionId, subItemDescriptor: TrainingSubItemDescriptor<QuestionId, QuestionPartId>, isMannerMode: Boolean) {
        // Stored before branching so the permission path, including the launcher callback, can
        // read them later.
        this.trainingSessionId = trainingSessionId
        this.subItemDescriptor = subItemDescriptor

        // Manner mode skips the permission check entirely and passes true as isMannerMode.
        if (isMannerMode) {
            val intent = Intent(
                this@ReadAndLookUpTrainingStartActivity,
                ReadAndLookUpTrainingActivity::class.java)
            intent.putExtra("trainingSessionId", trainingSessionId)
            intent.putExtra("trainingSubDescriptor", subItemDescriptor)
            intent.putExtra("isMannerMode", isMannerMode)
            startActivity(intent)
            finish()
        } else {
            startTrainingWithPermission()
        }
    }
}
