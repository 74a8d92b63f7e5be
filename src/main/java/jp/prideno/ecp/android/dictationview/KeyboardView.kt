package jp.prideno.ecp.android.dictationview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * The software keyboard of the dictation training: rows of [KeyButton]s, each reporting its key to
 * the listener. In filtered mode only the keys of the row holding the correct answer can be typed.
 * Written from its callers (the dictation training screen).
 */
class KeyboardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnKeyboardTypeListener {
        fun onKeyboardType(input: String)
    }

    private val keys = mutableListOf<KeyButton>()
    private var listener: OnKeyboardTypeListener? = null
    private var filtered = false
    private var correctAnswer: String? = null

    init {
        orientation = VERTICAL
        ROWS.forEach { row ->
            val rowLayout = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            row.forEach { c ->
                val key = KeyButton(context, null).apply {
                    text = c.toString()
                    setOnClickListener { listener?.onKeyboardType(text.toString()) }
                }
                keys.add(key)
                rowLayout.addView(key, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(rowLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setOnKeyboardTypeListener(listener: OnKeyboardTypeListener) {
        this.listener = listener
    }

    fun setFiltered(filtered: Boolean) {
        this.filtered = filtered
        refresh()
    }

    /** The letter the current position expects; in filtered mode it narrows the keys to its row. */
    fun setCorrectAnswer(correct: String) {
        correctAnswer = correct
        refresh()
    }

    /** Forgets the expected letter, so every key can be typed again. */
    fun clearInput() {
        correctAnswer = null
        refresh()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refresh()
    }

    fun refresh() {
        val answer = correctAnswer?.firstOrNull()?.lowercaseChar()
        val row = if (filtered && answer != null) ROWS.firstOrNull { answer in it } else null
        keys.forEach { key ->
            key.isEnabled = isEnabled && (row == null || key.text.firstOrNull()?.lowercaseChar()?.let { it in row } == true)
        }
    }

    companion object {
        private val ROWS = listOf("1234567890", "qwertyuiop", "asdfghjkl'", "zxcvbnm-.,")
    }
}
