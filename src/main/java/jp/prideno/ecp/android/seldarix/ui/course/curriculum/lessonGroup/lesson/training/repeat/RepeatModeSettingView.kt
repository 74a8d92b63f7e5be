/*
 * Offers a two-row choice between repeating all and going through once. init inflates the layout,
 * sets each row's icon and text, and routes each row's click to the matching listener method. The
 * dialog supplies the listener and calls setUp with the loaded mode to check one row.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.RepeatModeBinding
import jp.studysapurienglish.everyday.R
import lesson.repeat.RepeatMode

class RepeatModeSettingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val binding: RepeatModeBinding
    /**
     * The value stays null until setOnSelectRepeatListener is called; clicks before that are
     * dropped by the safe calls.
     */
    var listener: OnSelectRepeatListener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        binding = LayoutInflater.from(context)
                .inflate(R.layout.view_repeat_mode_setting, this, false)
                .let { view ->
                    addView(view)

                    RepeatModeBinding.bind(view)
                }

        binding.repeatAllItemView.let {
            it.setIcon(R.drawable.ico_repeat_all)
            it.setDescription(R.string.repeat_mode__repeat_all)

            // A click only reports the choice; the check mark changes only when setUp is called.
            it.setOnClickListener { listener?.onRepeatAllSelected() }
        }

        binding.onceItemView.let {
            it.setIcon(R.drawable.ico_repeat_sequence)
            it.setDescription(R.string.repeat_mode__sequence)

            it.setOnClickListener { listener?.onOnceSelected() }
        }
    }

    fun setUp(current: RepeatMode) {
        binding.run {
            // Clearing both rows first ensures at most one is checked; a mode matching neither
            // branch leaves both unchecked.
            onceItemView.setCheck(false)
            repeatAllItemView.setCheck(false)

            when (current) {
                RepeatMode.REPEAT_ALL -> {
                    repeatAllItemView.setCheck(true)
                }
                RepeatMode.ONCE -> {
                    onceItemView.setCheck(true)
                }
            }
        }
    }

    /**
     * Setting a listener replaces any earlier one, so only the latest receives clicks.
     */
    fun setOnSelectRepeatListener(listener: OnSelectRepeatListener) {
        this.listener = listener
    }

    interface OnSelectRepeatListener {
        fun onOnceSelected()
        fun onRepeatAllSelected()
    }
}
