/*
 * Hosts one TorneZo training item screen. It reads the session id and item descriptor from its
 * launching intent and hands them to a TorneZoTrainingItemFragment. It also serves as the
 * feedback, phrase and commentary ScreenTransition callbacks that the fragment's presenters call
 * back into. Each navigation callback does one of three things: it finishes this screen, opens
 * another instance of this activity for the next item, or opens the result screen. Playback
 * callbacks turn the keep-screen-on window flag on and off.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.R
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import dialogue.check.item.DialogueItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import tornezo.commentary.CommentariesView
import tornezo.commentary.ScreenTransition as CommentaryScreenTransition
import dialogue.check.phrase.listeners.PhrasePlaybackView
import dialogue.check.phrase.listeners.ViewAttachable as PhraseScreenTransition
import app.seldarix.torneZo.feedback.FeedbackView
import app.seldarix.torneZo.feedback.ScreenTransition
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import app.media.PlaybackListener

class TorneZoTrainingItemActivity : TrainingActivity(),
    ScreenTransition, PhraseScreenTransition, CommentaryScreenTransition,
    PlaybackListener {

    /**
     * Read on first use, so the launching intent must already carry a serializable under
     * "trainingSessionId"; a missing or wrongly typed extra fails the cast at that moment.
     */
    private val trainingSessionId: TrainingSessionId by lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionId
    }

    /**
     * The descriptor comes from the "trainingItemDescriptor" parcelable extra; requireNotNull
     * throws if it is absent.
     */
    private val trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId> by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingItemDescriptor<DialogueItemId>>("trainingItemDescriptor"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack two copies in the container.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment: Fragment = TorneZoTrainingItemFragment()
            // The fragment reads the descriptor under "trainingDescriptor", not the intent's
            // "trainingItemDescriptor" key.
            fragment.arguments = bundleOf(
                "trainingSessionId" to trainingSessionId,
                "trainingDescriptor" to trainingItemDescriptor
            )
            transaction.add(R.id.container, fragment, null)
            transaction.commit()
        }
    }

    override fun showView(from: CommentariesView) {
        finish()
    }

    override fun startTraining(
        from: FeedbackView,
        nextItemDescriptor: TrainingItemDescriptor<DialogueItemId>
    ) {
        // The next item runs in a new instance of this activity with the same session id. This
        // instance is not finished, so it stays beneath the new one on the back stack.
        val sessionId = this.trainingSessionId
        Intent(this, TorneZoTrainingItemActivity::class.java).run {
            putExtra("trainingSessionId", sessionId)
            putExtra("trainingItemDescriptor", nextItemDescriptor)
            startActivity(this)
        }
    }

    override fun retry(from: FeedbackView) {
        finish()
    }

    override fun moveToResult(
        from: FeedbackView,
        normalTrainingDescriptorV2: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        Intent(this, TrainingResultActivity::class.java).apply {
            putExtra("trainingDescriptor", normalTrainingDescriptorV2)
            putExtra("trainingResultViewModel", trainingFeedbackViewModel)
            startActivity(this)
        }
        // Unlike startTraining, this instance finishes after launching the result screen, so going
        // back from the results does not return here.
        finish()
    }

    override fun attachView(from: PhrasePlaybackView) {
        finish()
    }

    // The screen stays awake only while audio plays, as on the movie screen.
    override fun onPlaybackStarted() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPlaybackStopped() {
        // Clearing the flag restores the normal screen timeout once audio stops.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
