/*
 * Hosts a bottom sheet that shows the learner's recognized answer next to a play-sound icon, and
 * hides or opens it from the Content passed to setItem. The BottomSheetBehavior is set up once in
 * init, with a 40% half-expanded height and a SttFrameBottomSheetCallback that receives this view.
 * After that, setItem drives the sheet's state and whether it can be hidden. Taps on the icon go
 * to the single Listener.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

import app.databinding.SttFrameBottomSheetBinding
import app.stt.frame.SttFrameBottomSheetCallback
import jp.prideno.ecp.android.shared.setClickAction

import java.util.ArrayDeque

import jp.studysapurienglish.everyday.R

class SttFrameBottomSheetView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?
) : CoordinatorLayout(context, attr, 0) {
    private val binding =
        DataBindingUtil.inflate<SttFrameBottomSheetBinding>(
            LayoutInflater.from(context),
            R.layout.view_stt_frame_bottom_sheet,
            this,
            true
        )
    val behavior = BottomSheetBehavior.from(binding.bottomSheet)
    private val callback = SttFrameBottomSheetCallback(this)
    private var listener: Listener? = null

    init {
        binding.iconView.setClickAction { listener?.onPlaySoundClick() }

        behavior.apply {
            halfExpandedRatio = 0.4f
            // Turning off fit-to-contents lets the behavior use the half-expanded state at the 0.4
            // ratio set above.
            isFitToContents = false
            addBottomSheetCallback(callback)
        }
    }

    fun setItem(content: Content?) {
        when (content) {
            null, is Content.Hidden -> {
                // isHideable is set to true before STATE_HIDDEN is applied, because
                // BottomSheetBehavior rejects the hidden state on a sheet that cannot hide.
                binding.setSheetState(content)
                behavior.isHideable = true
                behavior.state = STATE_HIDDEN
            }
            else -> {
                // The previous content is read before it is replaced. That way, a sheet already
                // showing that gets a new answer keeps its current state instead of being reset.
                val old = binding.mSheetState
                binding.setSheetState(content)
                // The sheet opens half-way only when it was hidden before.
                if (old == null || old is Content.Hidden) {
                    behavior.state = STATE_HALF_EXPANDED
                }
                // Once shown, the sheet cannot be swiped away; only a Hidden or null item hides it
                // again.
                behavior.isHideable = false
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    class RecentValues {
        /**
         * ArrayDeque has no size limit of its own, so capacity only holds the value 20 for any
         * code that uses the queue.
         */
        val queue = ArrayDeque<Int>()
        val capacity = 20
    }

    interface Listener {
        fun onPlaySoundClick()
    }

    sealed class Content {
        object Hidden : Content() {
            override val isPlaying: Boolean
                get() = false
            override val answer: String
                get() = ""
        }

        /**
         * answer returns yourAnswer, so code that reads a Content gets its answer through the same
         * property in both cases.
         */
        data class Showed(
            override val isPlaying: Boolean,
            val yourAnswer: String
        ) : Content() {
            override val answer: String
                get() = yourAnswer
        }

        abstract val isPlaying: Boolean
        abstract val answer: String
    }
}
