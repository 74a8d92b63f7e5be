/*
 * Declares the state of one fill-blank item's view: activity, pause and resume, reset, progress
 * results by position, and typed input.
 */
package app.course.lesson.item.speaking.view

import app.content.body.BodyState
import app.exercise.common.part.Visibility
import app.exercise.filling.item.FillBlankItem
import app.session.timing.item.ItemTimingRepository
import app.writing.blank.training.result.WritingTextBlankTrainingResult

interface SpeakingStateView : ItemTimingRepository {
    fun setActive(isActive: Boolean)
    fun setViewState(viewState: WritingTextBlankTrainingResult)
    fun getAttempt(): BodyState
    fun reset()
    val item: FillBlankItem
    fun getSummary(): Visibility
    fun pause()
    fun resume()
    /**
     * Progress is looked up by a Long position whose unit is left to implementations.
     */
    fun getProgressAt(position: Long): WritingTextBlankTrainingResult
    val isPaused: Boolean
    val isFinished: Boolean
    val count: Int
    fun type(message: String): Boolean
}
