/*
 * A tappable hint header that toggles between closed and open. Each tap on the frame container
 * flips hintOpened, restyles the background view, the container background and the title colour to
 * match, and then reports the new state to the registered listener.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.BaseContentBinding

import jp.studysapurienglish.everyday.R

class CompositionHintButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {
    private val binding: BaseContentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_composition_hint_button, this, true
    )

    /**
     * Starts false, so the first tap opens the hint.
     */
    private var hintOpened = false

    private var hintOpenedListener: ((Boolean) -> Unit)? = null

    init {
        // The clicked view passed to the handler is not used; only the stored state decides the
        // result.
        binding.frameContainer.setOnClickListener(::onClickToggleHint)
    }

    fun setOnChangeHintOpenedListener(listener: (Boolean) -> Unit) {
        hintOpenedListener = listener
    }

    private fun onClickToggleHint(view: View?) {
        setHintOpened(!hintOpened)
    }

    /**
     * Open: background view shown, container filled with on_surface_sub, title white. Closed:
     * background view gone, hint-part shape background, title in on_surface_sub.
     */
    private fun setHintOpened(hintOpened: Boolean) {
        this.hintOpened = hintOpened
        if (this.hintOpened) {
            binding.backgroundView.visibility = VISIBLE
            binding.frameContainer.background =
                ContextCompat.getDrawable(context, R.color.on_surface_sub)

            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.palette_white))
        } else {
            binding.backgroundView.visibility = GONE
            binding.frameContainer.background =
                ContextCompat.getDrawable(context, R.drawable.shape__hint_part_background)

            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.on_surface_sub))
        }

        // Called after the styling, on every toggle, with the new value; nothing happens if no
        // listener is set.
        hintOpenedListener?.invoke(this.hintOpened)
    }
}
