/*
 * Declares per-item state access for writing items, keyed by WritingItemId: recording and playback
 * flags, results, labels, readiness, feedback summary, elapsed time, completion and notes, on top
 * of ItemTimingRepository.
 */
package app.course.lesson.item.feedbackstate

import app.content.body.BodyState
import app.exercise.common.part.Visibility
import app.exercise.writing.item.WritingItem
import app.exercise.writing.item.WritingItemId
import app.session.timing.item.ItemTimingRepository

interface FeedbackStateView : ItemTimingRepository {
    fun setRecordingEnabled(itemId: WritingItemId, isEnabled: Boolean)
    fun clearRecording(itemId: WritingItemId)
    fun getPlaybackState(itemId: WritingItemId): BodyState
    fun isRecording(itemId: WritingItemId): Boolean

    fun setPlaying(itemId: WritingItemId, isPlaying: Boolean)
    fun getResult(itemId: WritingItemId): WritingItem
    fun getLabel(itemId: WritingItemId): String?
    fun isReady(itemId: WritingItemId): Boolean
    fun getFeedbackSummary(itemId: WritingItemId): Visibility
    /**
     * The duration is a raw Long, so its unit is set by implementations rather than by this type.
     */
    fun setElapsedTime(itemId: WritingItemId, duration: Long)
    fun setCompleted(itemId: WritingItemId, isCompleted: Boolean)
    fun setNote(itemId: WritingItemId, message: String)
}
