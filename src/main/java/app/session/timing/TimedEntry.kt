/*
 * Holds millisecond start and finish timestamps plus summed pause time, and computes active
 * duration from them. Both timestamps must be set first.
 */
package app.session.timing

import app.room.model.EntityId
import app.room.model.ValueObject
import java.time.Duration

abstract class TimedEntry(
    id: ValueObject<String>
) : EntityId<ValueObject<String>>(id) {

    var startTimestamp: Long? = null

    var finishTimestamp: Long? = null

    /**
     * Running total from addPauseDuration, subtracted from the elapsed span in getDuration.
     */
    var pauseDuration: Duration = Duration.ZERO

    fun addPauseDuration(pauseDuration: Duration) {
        this.pauseDuration = this.pauseDuration.plus(pauseDuration)
    }

    /**
     * Example: start 1000, finish 6000 and 2s of pauses give 3s. With 7s of pauses the result
     * would be -2s, so the max returns zero.
     */
    fun getDuration(): Duration {

        val start = startTimestamp
        val finish = finishTimestamp
        // Fails when either timestamp is unset, rather than giving a partial duration.
        if (start == null || finish == null) {
            throw IllegalStateException("startTimestamp or finishTimeStamp is null at ${javaClass.canonicalName}.")
        }

        // Elapsed time without pauses, never below zero
        return listOf(
            Duration.ofMillis(finish - start).minus(pauseDuration),
            Duration.ZERO
        )
            .maxOrNull()
            ?: Duration.ZERO
    }

    fun getElapsedTime(): Duration = getDuration()

    fun setFinishTimestamp(l: Long) {
        finishTimestamp = l
    }

    fun setStartTimestamp(l: Long) {
        startTimestamp = l
    }
}
