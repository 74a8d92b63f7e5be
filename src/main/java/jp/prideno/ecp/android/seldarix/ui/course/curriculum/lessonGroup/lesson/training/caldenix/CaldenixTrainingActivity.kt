/*
 * Hosts one training frame at a time in the container, choosing the fragment class from the kind
 * of the frame's id. It also acts as the FeedbackNavigator for those frames, so they call back
 * here to swap frames, show written commentary, close, or move on to the result screen. The
 * training descriptor is read once from the launching intent and handed to every fragment it
 * creates and to the result screen. The first frame comes from the intent's frameDescriptor extra,
 * and is shown only on a fresh start.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

import com.google.android.material.R

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.commentary.CommentaryId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingActivity
import app.course.feedback.FeedbackNavigator
import app.course.feedback.FeedbackScreen
import app.course.feedback.frame.FrameDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity

class CaldenixTrainingActivity
    : TrainingActivity()
    , FeedbackNavigator {

    // Lazy, so the extra is read on first access, which is the first showFrame call from onCreate;
    // requireNotNull throws IllegalArgumentException if the intent lacks it.
    private val trainingDescriptor: TrainingDescriptorV2.Normal by lazy {
        requireNotNull(intent.getParcelableExtra<TrainingDescriptorV2.Normal>("trainingDescriptor"))
    }

    // Ignores which screen asked and simply finishes this activity.
    override fun close(from: FeedbackScreen) {
        finish()
    }

    override fun openFrameFeedback(from: FeedbackScreen, frameDescriptor: FrameDescriptor) {
        showFrame(frameDescriptor)
    }

    override fun openFrameResult(from: FeedbackScreen, frameDescriptor: FrameDescriptor) {
        // Only WrittenId frames have a commentary screen; for PlainId and SpokenId the call does
        // nothing and the current frame stays shown.
        when (frameDescriptor.frameId) {
            is CommentaryId.PlainId -> Unit
            is CommentaryId.SpokenId -> Unit
            is CommentaryId.WrittenId -> {
                val frameFragment = CaldenixTrainingSttFrameCommentaryFragment().apply {
                    arguments = bundleOf(
                        "frameDescriptor" to frameDescriptor,
                        "trainingDescriptor" to trainingDescriptor,
                    )
                }
                // Same transaction as showFrame: replace keeps a single fragment in the container,
                // and with no addToBackStack the old frame is not restored by popping the back
                // stack.
                supportFragmentManager.commit {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    replace(R.id.container, frameFragment)
                }
            }
        }
    }

    override fun showFeedback(
        from: FeedbackScreen,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    ) {
        // Hands both the training descriptor and the feedback view model to the result screen as
        // intent extras, then finishes so this activity does not stay under it.
        startActivity(
            Intent(this, TrainingResultActivity::class.java).apply {
                putExtra("trainingDescriptor", trainingDescriptor)
                putExtra("trainingResultViewModel", trainingFeedbackViewModel)
            }
        )
        finish()
    }

    private fun showFrame(frameDescriptor: FrameDescriptor) {
        // Used as an expression with no else, so the compiler requires every CommentaryId subtype
        // to be covered; adding a subtype breaks this when until a fragment is chosen for it.
        // PlainId gets the next-button frame, SpokenId voice recording, WrittenId the
        // speech-to-text frame.
        val frameFragment = when (frameDescriptor.frameId) {
            is CommentaryId.PlainId -> {
                CaldenixTrainingNextButtonFrameFragment().apply {
                    arguments = bundleOf(
                        "frameDescriptor" to frameDescriptor,
                        "trainingDescriptor" to trainingDescriptor,
                    )
                }
            }
            is CommentaryId.SpokenId -> {
                CaldenixTrainingVoiceRecordingFrameFragment().apply {
                    arguments = bundleOf(
                        "frameDescriptor" to frameDescriptor,
                        "trainingDescriptor" to trainingDescriptor,
                    )
                }
            }
            is CommentaryId.WrittenId -> {
                CaldenixTrainingSttFrameFragment().apply {
                    arguments = bundleOf(
                        "frameDescriptor" to frameDescriptor,
                        "trainingDescriptor" to trainingDescriptor,
                    )
                }
            }
        }
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(R.id.container, frameFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager restores the current fragment itself; calling
        // showFrame again would replace it with a fresh one built from the intent's first frame
        // and lose progress.
        if (savedInstanceState == null) {
            // The cast throws if the extra is absent or is not a FrameDescriptor.
            val frameDescriptor = intent.getSerializableExtra("frameDescriptor") as FrameDescriptor
            showFrame(frameDescriptor)
        }
    }

}
