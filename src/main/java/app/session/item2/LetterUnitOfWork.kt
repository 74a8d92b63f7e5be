/*
 * Holds per-letter entry state for one writing item, plus a finished flag that is reported as hint
 * use.
 */
package app.session.item2

import app.content.letters.LetterId

class LetterUnitOfWork(
    var isFinished: Boolean = false,
    val letterUnitOfWork: HashMap<LetterId, LetterEntry> = HashMap()
) {
    class LetterEntry(
        val letterId: LetterId,
        var checked: Boolean = false,
        var mistakeCount: Int = 0,
    )
}
