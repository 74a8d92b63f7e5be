/*
 * Builds one row of the repeat-mode list: an icon, a description and a check mark. The row
 * inflates its layout into itself, and RepeatModeSettingView fills it through the setters using
 * drawable and string resource IDs.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.IconTextBinding
import jp.studysapurienglish.everyday.R

class RepeatModeSettingItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val binding: IconTextBinding

    init {
        // The layout is inflated without attaching and then added by hand, so bind() receives the
        // inflated root itself.
        binding = LayoutInflater.from(context)
                .inflate(R.layout.view_repeat_mode_setting_item, this, false)
                .let{ view ->
                    addView(view)
                    IconTextBinding.bind(view)
                }
    }

    fun setIcon(icon: Int) {
        binding.iconImageView.setImageResource(icon)
    }

    fun setDescription(description: Int) {
        binding.descriptionTextView.setText(description)
    }

    fun setCheck(check: Boolean) {
        // INVISIBLE keeps the mark's space, so rows do not shift when the check moves between
        // them.
        binding.checkImageView.visibility = if (check) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}
