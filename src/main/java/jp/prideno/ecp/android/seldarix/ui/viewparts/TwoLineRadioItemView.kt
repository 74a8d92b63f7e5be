/*
 * Row view with a check box, a divider and two text lines, whose isTop and isBottom flags add
 * custom drawable states so drawables can style the first and last rows. Each flag setter
 * refreshes the drawable state, and that refresh calls onCreateDrawableState to merge in the
 * matching state attributes. The other setters forward text, check state and divider visibility to
 * the bound views, skipping any view the binding holds as null.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import app.databinding.CheckBoxRowHolder
import jp.studysapurienglish.everyday.R

/**
 * This view represents 2 line radio buttons.
 */
internal class TwoLineRadioItemView(context: Context,
                                    attributeSet: AttributeSet)
    : RelativeLayout(context, attributeSet) {

    private val binding: CheckBoxRowHolder

    /**
     * For showing drawable resource as line
     */
    @set:JvmName("setIsTop")
    var isTop: Boolean = false
        set(value) {
            field = value
            // Without this refresh the drawable would keep showing the old state until some other
            // state change occurred.
            refreshDrawableState()
        }

    @set:JvmName("setIsBottom")
    var isBottom: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.viewparts_selectable_two_line_item, this)
        binding = CheckBoxRowHolder.bind(this)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved, one for each custom state, so both can be merged into the
        // array when both flags are set.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        if (isTop) {
            View.mergeDrawableStates(drawableState, STATE_TOP_DRAWABLE_STATES)
        }

        if (isBottom) {
            View.mergeDrawableStates(drawableState, STATE_BOTTOM_DRAWABLE_STATES)
        }

        return drawableState
    }

    /**
     * Set check box to [isChecked]
     */
    fun setCheckBox(isChecked: Boolean) {
        binding.checkBox?.run { this.isChecked = (isChecked) }
    }

    fun setHorizontalLineVisibility(visibility: Int) {
        binding.divider?.visibility = visibility
    }

    fun setPrimaryTextView(primaryText: String) {
        binding.primaryText?.text = primaryText
    }

    fun setSecondaryTextView(secondaryText: String) {
        binding.secondaryText?.text = secondaryText
    }

    fun setPrimaryTextView(@StringRes res: Int) {
        binding.primaryText?.setText(res)
    }

    fun setSecondaryTextView(@StringRes res: Int) {
        binding.secondaryText?.setText(res)
    }

    companion object {
        val STATE_TOP_DRAWABLE_STATES = intArrayOf(R.attr.state_top)

        val STATE_BOTTOM_DRAWABLE_STATES = intArrayOf(R.attr.state_bottom)
    }
}
