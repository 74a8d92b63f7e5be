/*
 * Declares a space check whose Single yields one of four outcomes: accept, reject with a shortfall
 * size, wait, or ignore.
 */
package app.training.space.check

import app.storage.usage.ByteSize
import io.reactivex.rxjava3.core.Single

interface SpaceCheckOutcomesAlt {
    /** Checks whether a download may start now. */
    fun execute(): Single<SpaceCheckResultAlt>

    /**
     * 容量チェックの結果
     */
    sealed class SpaceCheckResultAlt {
        object AcceptedAlt : SpaceCheckResultAlt()

        // Only rejection carries data, the ByteSize in requiredSize.
        data class RejectByNoSpaceAlt(
            val requiredSize: ByteSize
        ) : SpaceCheckResultAlt()

        object PendingAlt : SpaceCheckResultAlt()

        object IgnoredAlt : SpaceCheckResultAlt()
    }
}
