package app.training.space.check

import app.storage.usage.ByteSize

/**
 * Separate hierarchy: these results never equal or substitute for SpaceCheckResult values, even
 * with matching requiredSize.
 */
interface SpaceCheckOutcomesAlt {
    /**
     * 容量チェックの結果
     */
    sealed class SpaceCheckResultAlt {
        object AcceptedAlt : SpaceCheckResultAlt()

        data class RejectByNoSpace(
            val requiredSize: ByteSize
        ) : SpaceCheckResultAlt()

        object PendingAlt : SpaceCheckResultAlt()

        object IgnoredAlt : SpaceCheckResultAlt()
    }
}
