/*
 * Shows a list of commentary items inside a frame, building a fresh CommentaryAdapter for each
 * call to showCommentaryItems. The sound-button and show-question clicks from the adapter are
 * forwarded to listeners held in nullable fields, so listeners may be set before or after the
 * items are shown.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import app.databinding.ListBinding
import app.composition.commentary.adapter.CommentaryAdapter
import app.commentary.item.PlayableItem
import app.speaking.feedback.ui.CommentaryViewHolder

import jp.studysapurienglish.everyday.R

class CompositionCommentaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding: ListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_composition_commentary, this, true
    )

    private var showQuestionListener: (() -> Unit)? = null

    private var soundButtonClickedListener: ((PlayableItem) -> Unit)? = null

    fun setOnClickShowQuestionListener(listener: () -> Unit) {
        showQuestionListener = listener
    }

    fun setOnSoundButtonClickedListener(listener: (PlayableItem) -> Unit) {
        soundButtonClickedListener = listener
    }

    fun showCommentaryItems(
        commentaryItems: List<CommentaryViewHolder.Item>,
        showButtons: Boolean,
    ) {
        binding.recyclerView.apply {
            // Each call installs a new adapter, replacing any earlier items and button setting
            // outright.
            setAdapter(
                CommentaryAdapter(
                    inflater = LayoutInflater.from(context),
                    sections = commentaryItems,
                    showButtons = showButtons,
                    onClickSoundButtonListener = { soundButtonClickedListener?.invoke(it) },
                    onClickShowQuestionListener = { showQuestionListener?.invoke() },
                )
            )
            // Turns off the list's own nested scrolling, so it does not scroll separately from a
            // scrolling parent.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }
}
