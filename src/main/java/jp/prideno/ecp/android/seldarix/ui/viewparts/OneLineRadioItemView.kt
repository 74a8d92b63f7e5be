/*
 * A row with a check box, divider and title whose drawable state also carries state_top and
 * state_bottom, so a background can differ for the first and last rows. Setting isTop or isBottom
 * refreshes the drawable state, which calls onCreateDrawableState to merge in the flags.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import app.databinding.ViewpartsOneLineRadioItemBinding
import jp.studysapurienglish.everyday.R

class OneLineRadioItemView : RelativeLayout {
    private val topStateSet = intArrayOf(R.attr.state_top)
    private val bottomStateSet = intArrayOf(R.attr.state_bottom)
    /**
     * Without this name the setter would compile to setTop, alongside View.setTop(int).
     */
    @set:JvmName("setIsTop")
    var isTop: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }
    @set:JvmName("setIsBottom")
    var isBottom: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }
    private val binding: ViewpartsOneLineRadioItemBinding

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewpartsOneLineRadioItemBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved in the state array for the custom states before they are
        // merged.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        if (isTop) {
            mergeDrawableStates(drawableState, topStateSet)
        }
        if (isBottom) {
            mergeDrawableStates(drawableState, bottomStateSet)
        }
        return drawableState
    }

    fun setCheckBox(isChecked: Boolean) {
        binding.checkBox.isChecked = isChecked
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    fun setHorizontalLineVisibility(lineVisibility: Int) {
        binding.divider.visibility = lineVisibility
    }

    fun setTitleTextView(title: String) {
        binding.textView.text = title
    }

    fun setTitleTextView(@StringRes resId: Int) {
        binding.textView.setText(resId)
    }
}
