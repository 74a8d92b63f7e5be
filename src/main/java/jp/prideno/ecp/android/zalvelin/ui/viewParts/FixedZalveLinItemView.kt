/*
 * Shows one checkable plan option. The constructor inflates a layout, looks up four child views
 * and wraps them in a CheckableItemHolder. setUpViewModel then copies a ZalveLinOption.Choice into
 * those views. The isTop and isBottom flags feed onCreateDrawableState, so a background selector
 * can style the first and last rows of a group differently.
 */
package jp.prideno.ecp.android.zalvelin.ui.viewParts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.reminder.databinding.CheckableItemHolder
import app.zalvelin.list.ZalveLinOption
import com.google.android.material.checkbox.MaterialCheckBox
import jp.studysapurienglish.everyday.R

class FixedZalveLinItemView

@JvmOverloads
constructor(
        context: Context, attrs: AttributeSet? = null) :
        RelativeLayout(context, attrs) {

    private val binding: CheckableItemHolder

    //region state
    @set:JvmName("setIsTop")
    var isTop = false
        set(top) {
            field = top
            // Without this refresh the new flag would only take effect at the next unrelated state
            // change, such as a press or focus change.
            refreshDrawableState()
        }
    @set:JvmName("setIsBottom")
    var isBottom = false
        set(bottom) {
            field = bottom
            refreshDrawableState()
        }
    //endregion

    init {
        LayoutInflater.from(context).inflate(R.layout.viewparts_fixed_selectable_learning_plan_item, this)

        // Each lookup must succeed. A missing ID throws a NullPointerException that names the
        // resource, so a layout edit that drops or renames a view fails at construction.
        val checkBox = findViewById<MaterialCheckBox>(R.id.check_box)
                ?: throw missingViewException(R.id.check_box)
        val divider = findViewById<View>(R.id.horizontal_line_view)
                ?: throw missingViewException(R.id.horizontal_line_view)
        val titleText = findViewById<TextView>(R.id.hours_per_day_description_text_view)
                ?: throw missingViewException(R.id.hours_per_day_description_text_view)
        val subtitleText = findViewById<TextView>(R.id.hours_per_day_text_view)
                ?: throw missingViewException(R.id.hours_per_day_text_view)

        binding = CheckableItemHolder(
                this,
                checkBox,
                divider,
                titleText,
                subtitleText
        )
    }

    private fun missingViewException(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved because both custom states may be merged at once, and
        // mergeDrawableStates writes into the spare tail of this array.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        if (isTop) {
            View.mergeDrawableStates(drawableState, STATE_TOP_ATTRS)
        }
        if (isBottom) {
            View.mergeDrawableStates(drawableState, STATE_BOTTOM_ATTRS)
        }
        return drawableState
    }

    fun setHorizontalLineVisibility(visibility: Int) {
        binding.divider.visibility = visibility
    }

    fun setUpViewModel(viewModel: ZalveLinOption.Choice) {
        binding.checkBox.isChecked = viewModel.selected
        // The format is picked by the enum's position, not its name: 0 is hours per day, 1 is
        // hours per week and 2 is minutes per week, each filled with displayedNumber. Any other
        // position throws NoWhenBranchMatchedException.
        binding.subtitleText.text = when (viewModel.unitType.ordinal) {
            0 -> context.getString(R.string.learning_plan__hours_per_day, viewModel.displayedNumber)
            1 -> context.getString(R.string.learning_plan__hours_per_week, viewModel.displayedNumber)
            2 -> context.getString(R.string.learning_plan__minutes_per_week, viewModel.displayedNumber)
            else -> throw NoWhenBranchMatchedException()
        }
        // A null string resource sets an empty title, so a reused view never keeps the description
        // of a previous choice.
        binding.titleText.text = viewModel.descriptionStringRes?.let { context.getString(it) } ?: ""
    }

    companion object {

        /**
         * Each array holds one custom state attribute, merged in onCreateDrawableState only while
         * the matching flag is true.
         */
        private val STATE_TOP_ATTRS = intArrayOf(R.attr.state_top)
        private val STATE_BOTTOM_ATTRS = intArrayOf(R.attr.state_bottom)
    }
}
