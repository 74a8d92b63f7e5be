/*
 * Runs one training item as three screens shown in turn in R.id.container: a skit, then a quiz,
 * then a commentary. Every fragment gets the same session id and item descriptor, which are read
 * lazily from the intent that started this activity. The fragments report back through the
 * implemented callback interfaces, and each callback either swaps in the next fragment or finishes
 * the activity. Moving to another item starts a new instance of this activity and finishes the
 * current one, so each instance holds a single item.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.google.android.material.R
import app.media.PlaybackListener
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.phrase.item.TrainingItemId
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorCommentaryListener
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorCommentaryScreen
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizFragment
import app.zenvenor.quiz.listeners.SubItemCallback
import app.zenvenor.quiz.listeners.SubItemContent
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitFragment
import app.zenvenor.item.skit.SkitSceneCallback
import app.zenvenor.item.skit.SkitScreen

class ZenveNorTrainingItemActivity : TrainingActivity(), SkitSceneCallback, SubItemCallback, ZenveNorCommentaryListener, PlaybackListener {

    /**
     * Read on first access. If the intent has no "trainingSessionId" extra, the cast of null to a
     * non-null type throws instead of yielding null.
     */
    private val sessionId: TrainingSessionV2Id by lazy {
        intent.getSerializableExtra("trainingSessionId") as TrainingSessionV2Id
    }

    /**
     * A missing extra throws IllegalArgumentException on first access. The generic argument is
     * erased, so the cast only checks the descriptor class and not its TrainingItemId type.
     */
    private val itemDescriptor: TrainingItemDescriptor<TrainingItemId> by lazy {
        @Suppress("UNCHECKED_CAST")
        (intent.getParcelableExtra<Parcelable>("trainingItemDescriptor")
            ?: throw IllegalArgumentException("Required value was null.")
                ) as TrainingItemDescriptor<TrainingItemId>
    }

    //
    // lifecycle
    //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // start with the skit screen
        supportFragmentManager.commit {
            // The fragments receive the item descriptor under the key "trainingDescriptor",
            // although it arrives in the intent as "trainingItemDescriptor".
            replace(R.id.container, ZenveNorTrainingItemSkitFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("trainingSessionId", sessionId)
                    putParcelable("trainingDescriptor", itemDescriptor)
                }
            })
        }
    }

    //
    // implementations: SkitSceneCallback
    //

    override fun showIntro(from: SkitScreen) {
        // Leaving the skit backwards ends this item's screens and returns to whatever screen
        // launched the activity.
        finish()
    }

    override fun showSceneResult(from: SkitScreen) {
        // Second step: the quiz replaces the skit and gets the same two arguments through
        // bundleOf.
        supportFragmentManager.commit {
            replace(R.id.container, ZenveNorTrainingItemQuizFragment().apply {
                arguments = bundleOf(
                    "trainingSessionId" to sessionId,
                    "trainingDescriptor" to itemDescriptor
                )
            })
        }
    }

    //
    // implementations: SubItemCallback
    //

    override fun onSubItemLoaded(from: SubItemContent) {
        // Third step: the commentary replaces the quiz and again gets the same session id and
        // descriptor.
        supportFragmentManager.commit {
            replace(R.id.container, ZenveNorTrainingItemCommentaryFragment().apply {
                arguments = bundleOf(
                    "trainingSessionId" to sessionId,
                    "trainingDescriptor" to itemDescriptor
                )
            })
        }
    }

    override fun onSubItemUnloaded(from: SubItemContent) {
        finish()
    }

    override fun showNextItem(trainingItemDescriptor: TrainingItemDescriptor<TrainingItemId>) {

        // The next item reuses this session id with the new descriptor. Finishing afterwards keeps
        // only the current item's activity on the back stack.
        val intent = Intent(this, ZenveNorTrainingItemActivity::class.java).also {
            it.putExtra("trainingSessionId", sessionId)
            it.putExtra("trainingItemDescriptor", trainingItemDescriptor)
        }
        startActivity(intent)
        finish()
    }

    //
    // implementations: ZenveNorCommentaryListener
    //

    override fun showTrainingResult(
        from: ZenveNorCommentaryScreen,
        normalDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        // The feedback object travels under the key "trainingResultViewModel". This activity is
        // finished, so going back from the result does not reopen the commentary.
        val intent = Intent(this, TrainingResultActivity::class.java).also {
            it.putExtra("trainingDescriptor", normalDescriptor)
            it.putExtra("trainingResultViewModel", trainingFeedbackViewModel)
        }
        startActivity(intent)
        finish()
    }

    override fun closeCommentary(from: ZenveNorCommentaryScreen) {
        finish()
    }

    //
    // implementations: PlaybackListener (the screen stays awake only while the skit plays)
    //

    override fun onPlaybackStarted() {
        // Set when playback starts and cleared by onPlaybackStopped, so the keep-awake flag lasts
        // only as long as playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPlaybackStopped() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
