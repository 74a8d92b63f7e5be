/*
 * Lays out and draws a dictation sentence from a list of letters, wrapping by word. Letters are
 * grouped into segments, each a run that ends at the first space or at the list end; segments
 * holding a target letter are drawn as fixed-width cells, and the others as measured text.
 * onMeasure shrinks the text and cell sizes by one pixel at a time until the wrapped content fits,
 * and onDraw repeats the same wrapping walk to paint underlines, hints, typed input and the
 * focused cell, reporting that cell's rectangle to the listener. setUp supplies the letters; until
 * then nothing is drawn.
 */
package jp.prideno.ecp.android.dictationview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import jp.studysapurienglish.everyday.R

class DictationInnerView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    /**
     * Receives the focused cell's rectangle, in this view's coordinates, each time it is drawn.
     */
    interface OnFocusLetterListener {
        fun onLayoutFocusLetter(view: DictationInnerView, x: Int, y: Int, width: Int, height: Int)
    }

    private val defaultTextSize: Int = context.resources.getDimensionPixelSize(R.dimen.text_dictation)
    private val defaultLetterWidth: Int = context.resources.getDimensionPixelSize(R.dimen.letter_width)
    private val defaultLetterHeight: Int = context.resources.getDimensionPixelSize(R.dimen.letter_height)

    private val minTextSize: Int = 10

    /**
     * The Letter objects are shared, so the setters here and in DictationView change them in place
     * and only invalidate.
     */
    var letters: List<DictationView.Letter>? = null // 本文を構成する文字
    /**
     * Index into letters, or -1 when no letter is focused.
     */
    internal var focusPosition: Int = -1 // フォーカス文字の位置

    fun setUp(letters: List<DictationView.Letter>) {
        this.letters = letters
        focusPosition = letters.indexOfFirst { letter ->
            letter.isTarget
        }
        // The cache is keyed by start index, so segments built for a previous list would not match
        // the new one.
        segmentCache.clear()
        requestLayout()
    }

    fun setFocusPosition(position: Int) {
        focusPosition = position
        invalidate()
    }

    /**
     * Does nothing when letters is null or focusPosition is out of range, for example -1.
     */
    fun setFocusLetterInputValue(inputValue: String) {
        letters?.getOrNull(focusPosition)?.run {
            this.inputValue = inputValue
            invalidate()
        }
    }

    /**
     * Upper bound for onMeasure's fit test; Integer.MAX_VALUE means no limit. Setting it does not
     * request a new layout.
     */
    private var maxHeight: Int = Integer.MAX_VALUE

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    private var onFocusLetterListener: OnFocusLetterListener? = null

    /**
     * The text size is reassigned in onDraw and onMeasure before the paint is used.
     */
    private val textPaint: Paint = Paint().apply {
        textSize = currentTextSize.toFloat()
        isAntiAlias = true
    }

    private val errorPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.error)
        textSize = currentTextSize.toFloat()
        isAntiAlias = true
    }

    private val fillPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.palette_gray_100)
    }

    private val borderPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.border)
        strokeWidth = 1f
    }

    private val focusPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.primary)
        strokeWidth = 1f
    }

    /**
     * These three start at the defaults and shrink together, by one pixel per step, in onMeasure;
     * Segment.width reads the current cell width.
     */
    private var currentTextSize = defaultTextSize
    private var currentLetterWidth = defaultLetterWidth
    private var currentLetterHeight = defaultLetterHeight
    /**
     * Height from the last onMeasure pass that had letters; -1 before any such pass.
     */
    private var contentHeight = -1

    private val letterHMargin = context.resources.getDimensionPixelSize(R.dimen.letter_h_margin)
    private val letterVMargin = context.resources.getDimensionPixelSize(R.dimen.letter_v_margin)
    private val letterPadding = context.resources.getDimensionPixelSize(R.dimen.letter_padding)

    private fun getSegment(letters: List<DictationView.Letter>, start: Int): Segment {
        return segmentCache.get(start) ?: run {
            val lastIndex = letters.lastIndex
            val segList = letters.slice(start..lastIndex)

            val spaceIndex = segList.indexOfFirst { letter -> letter.isSpace }

            val end = if (spaceIndex != -1) start + spaceIndex else lastIndex
            val seg = letters.slice(start..end).toMutableList()
            var segment = Segment(seg)
            if (currentTextSize <= minTextSize) {
                val maxWidth = this.measuredWidth - paddingLeft - paddingRight
                while (maxWidth < segment.width) {
                    seg.removeAt(seg.lastIndex)
                    segment = Segment(seg)
                }
            }
            // The cached segment keeps its letters, but its width is recomputed from the current
            // sizes each time it is read.
            segmentCache.put(start, segment)
            segment
        }
    }

    /**
     * Walks the letters by segment with the same wrap rule as onMeasure. y is the bottom of the
     * current row and starts one cell height down. Target segments get one cell per letter and
     * advance i per letter; other segments are drawn as text and advance i by their count.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        letters?.let {
            var x = 0
            var y = currentLetterHeight
            val risectSize = Rect()
            val contentWidth = this.measuredWidth - paddingLeft - paddingRight

            textPaint.textSize = currentTextSize.toFloat()
            errorPaint.textSize = currentTextSize.toFloat()

            var i = 0
            while (i < it.size) {
                val segment = getSegment(it, i)

                val charCount = segment.count

                val isSeg = segment.hasTarget
                // A segment that would overflow the remaining width starts a new row; one wider
                // than the whole row is still drawn from x 0.
                if (segment.width + x > contentWidth) {
                    x = 0
                    y += currentLetterHeight + letterVMargin
                }

                if (isSeg) {
                    var sx = x
                    for (si in 0 until charCount) {
                        val letter = segment.letters[si]
                        // focusPosition is compared with the index in the whole list, not the
                        // index within the segment.
                        val focus = focusPosition == i
                        // draw props
                        if(letter.useHint) {
                            // Fills the cell in the gray fill color, from its bottom y up one cell
                            // height.
                            canvas.drawRect(sx.toFloat(), y.toFloat(), sx.toFloat() + currentLetterWidth, y.toFloat() - currentLetterHeight, fillPaint)
                        }
                        if(letter.isTarget) {
                            // The focused cell uses the primary color, a done non-alphabet target
                            // gets no underline, and every other target gets the border color.
                            val paint = when {
                                focus -> focusPaint
                                letter.isAlphabet -> borderPaint
                                letter.isHasDone -> null
                                else -> borderPaint
                            }
                            if(paint != null) {
                                canvas.drawLine(sx.toFloat(), y.toFloat(), sx + currentLetterWidth.toFloat(), y.toFloat(), paint)
                            }
                        }

                        // draw letter
                        val letterValue = when {
                            letter.isHasDone -> letter.value
                            !letter.isTarget -> letter.value
                            focus -> letter.inputValue
                            else -> null
                        }?.let { value -> value.ifEmpty { null } }

                        if (letterValue != null) {
                            val paint = if (letter.isWrong) errorPaint else textPaint
                            // Only the first character's bounds are measured, always with
                            // textPaint, to center it horizontally in the cell.
                            textPaint.getTextBounds(letterValue, 0, 1, risectSize)
                            canvas.drawText(letterValue, sx.toFloat() + (currentLetterWidth - risectSize.width()) / 2f, y.toFloat() - letterPadding, paint)
                        }
                        // dispatch focus event
                        if (focus) {
                            // Fires on every draw, so the listener gets the current cell position
                            // after wrapping or focus changes.
                            onFocusLetterListener?.onLayoutFocusLetter(this, sx, y - currentLetterHeight, currentLetterWidth, currentLetterHeight)
                        }

                        sx += currentLetterWidth + letterHMargin
                        i++
                    }
                    x = sx
                } else {
                    // a trailing space is drawn separately from the word
                    val seg = if (segment.letters.last().isSpace) {
                        Segment(segment.letters.dropLast(1))
                    } else {
                        segment
                    }
                    canvas.drawText(seg.text, x.toFloat(), y.toFloat() - letterPadding, textPaint)
                    x += seg.width
                    i += seg.count
                    if(segment.letters.last().isSpace) {
                        val spaceSegment = Segment(listOf(segment.letters.last()))
                        // i now points at the space, so this reads the letter after it. When that
                        // letter is a target, the space takes a full cell plus margin; otherwise
                        // it takes its measured text width.
                        val next = it.getOrNull(i + spaceSegment.count)
                        if(next?.isTarget == true) {
                            canvas.drawText(spaceSegment.text, x.toFloat() + (currentLetterWidth - risectSize.width()) / 2f, y.toFloat() - letterPadding, textPaint)
                            x += currentLetterWidth + letterHMargin
                        } else {
                            x += spaceSegment.width
                        }
                        i += spaceSegment.count
                    }
                }

            }
        }
    }

    /**
     * Width always comes from the spec size. With letters, the sizes restart from the defaults and
     * step down until the content fits; without letters, the height resolves from 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (letters != null) {
            currentTextSize = defaultTextSize
            currentLetterWidth = defaultLetterWidth
            currentLetterHeight = defaultLetterHeight
            // With an UNSPECIFIED height, the available height is not checked.
            val unspecified = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED

            // shrink the letters until the text fits
            while (currentTextSize >= minTextSize) {
                val textSize = currentTextSize
                val letterWidth = currentLetterWidth
                val letterHeight = currentLetterHeight
                var fit = false
                (letters?.let { letters ->
                    val contentWidth = this.measuredWidth - paddingLeft - paddingRight
                    val availableHeight = this.measuredHeight - paddingBottom - paddingTop

                    var x = 0
                    var y = letterHeight
                    var maxWidth = 0

                    var isLatest = false

                    textPaint.textSize = textSize.toFloat()

                    // At the minimum size getSegment starts splitting long words, so whole-word
                    // segments cached earlier must be dropped.
                    if (textSize <= minTextSize) { segmentCache.clear() }

                    var i = 0
                    while (i < letters.size) {
                        val segment = getSegment(letters, i)
                        val charCount = segment.count
                        val width = segment.width

                        // Same wrap rule as onDraw, so the measured rows match the drawn ones.
                        if (x + width > contentWidth) {
                            x = 0
                            y += letterHeight + letterVMargin
                        }

                        if (segment.hasTarget) {
                            x += (letterWidth + letterHMargin) * charCount
                        } else {
                            x += width
                        }

                        i += charCount
                        if (i < letters.size) {
                            // Set only while more letters remain, so after the loop it reflects
                            // the last segment that does not reach the end of the list.
                            isLatest = segment.hasTarget
                        }

                        // maxWidth tracks the widest single segment, which must fit within one
                        // row.
                        if (maxWidth < width) {
                            maxWidth = width
                        }
                    }

                    // With letterHeight 40, letterVMargin 8, letterHMargin 4 and two rows, y is 88
                    // and contentHeight is 88 + 40 + 4 = 132.
                    contentHeight = y + letterHeight + letterHMargin

                    if(isLatest) {
                        // Adds the underline stroke width, which is 1 pixel.
                        contentHeight += borderPaint.strokeWidth.toInt()
                    }

                    // All three must hold, and each test is strict: the content fits the available
                    // height (unless it is unspecified), no segment is as wide as a row, and the
                    // height is below maxHeight.
                    fit = ( unspecified || contentHeight < availableHeight)     &&
                            maxWidth < contentWidth                             &&
                            contentHeight < maxHeight
                }) ?: run {
                    fit = false
                }

                // Stops at the minimum size even when the content still does not fit, keeping the
                // last computed contentHeight.
                if (fit || currentTextSize <= minTextSize) { break }

                currentTextSize -= 1
                currentLetterWidth -= 1
                currentLetterHeight -= 1
            }

            // resolveSize caps contentHeight under AT_MOST and replaces it under EXACTLY.
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(contentHeight, heightMeasureSpec)
            )
        } else {
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(0, heightMeasureSpec)
            )
        }
    }

    /**
     * Maps a start index to its segment; setUp clears it, and so does onMeasure at the minimum
     * size.
     */
    private val segmentCache = SparseArray<Segment>()

    /**
     * hasTarget is set while text is being built and is true when any non-space letter is a
     * target. width is the cell count times (cell width + margin) for target segments, or the text
     * width measured with textPaint at its current size, so it changes as onMeasure shrinks the
     * sizes.
     */
    inner class Segment(val letters: List<DictationView.Letter>){
        var hasTarget: Boolean = false
        var text: String = letters.joinToString(separator = "") { letter->
            if(!letter.isSpace && letter.isTarget) {
                hasTarget = true
            }
            letter.value
        }
        val count: Int
            get() = letters.size
        val width: Int
            get() {
                return if (hasTarget) {
                    (currentLetterWidth + letterHMargin) * count
                } else {
                    textPaint.measureText(text, 0, text.length).toInt()
                }
            }

        override fun toString(): String {
            return text
        }
    }

    fun setOnFocusLetterListener(listener: OnFocusLetterListener) {
        onFocusLetterListener = listener
    }
}
