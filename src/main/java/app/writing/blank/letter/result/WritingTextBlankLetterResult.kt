/*
 * Records one letter's outcome in a fill-blank answer: its id, whether a hint was used, and how
 * many wrong attempts it had.
 */
package app.writing.blank.letter.result

import app.content.letters.LetterId

data class WritingTextBlankLetterResult(
    val letterId: LetterId,
    val isUseHint: Boolean,
    val numOfWrongs: Int
)
