package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.section.list.SectionRow

/**
 * A sentence shown with its blanks: text rows as they are, enabled rows as blanks. A blank shows its
 * label (e.g. "4-1") when labels are visible. Written from its callers (the long sentence blank item
 * and the title bar with blank).
 */
class TextWithBlankView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    enum class Language { JA, EN }

    /** Receives clicks on the blanks (LorbeZoListener passes them to its questions view). */
    interface OnBlankClickListener

    /** One blank of the sentence; setting its label redraws the text. */
    inner class Blank {
        var label: String = ""
            set(value) {
                field = value
                render()
            }
    }

    var lang: Language = Language.EN
        private set

    val blanks = mutableListOf<Blank>()

    private var rows: List<SectionRow> = emptyList()
    private var shouldLabelVisible = false
    private var onBlankClickListener: OnBlankClickListener? = null

    fun setLang(lang: Language) {
        this.lang = lang
    }

    fun setShouldLabelVisible(visible: Boolean) {
        shouldLabelVisible = visible
        render()
    }

    fun setOnBlankClickListener(listener: OnBlankClickListener) {
        onBlankClickListener = listener
    }

    /** Shows the rows in order; each enabled row becomes one entry of blanks. */
    fun setUpView(rows: List<SectionRow>) {
        this.rows = rows
        blanks.clear()
        rows.filter { it.isEnabled }.forEach { _ -> blanks.add(Blank()) }
        render()
    }

    private fun render() {
        var blankIndex = 0
        val separator = if (lang == Language.JA) "" else " "
        text = rows.joinToString(separator) { row ->
            if (row.isEnabled) {
                val label = blanks.getOrNull(blankIndex++)?.label.orEmpty()
                if (shouldLabelVisible && label.isNotEmpty()) "( $label )" else "(    )"
            } else {
                row.text
            }
        }
    }
}
