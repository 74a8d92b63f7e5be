/*
 * Contract for one dictation item's typing session. It is started, stopped and reset, takes text
 * through type, and builds LetterResults for a time limit.
 */
package app.training.letter.model

import dictation.training.item.DictationTrainingItem

interface LetterSession {
    val count: Int
    val isFinished: Boolean
    val currentItem: DictationTrainingItem
    fun type(text: String): Boolean
    fun start()
    fun reset()
    fun stop()
    fun buildResults(timeLimit: Long): LetterResults
}
