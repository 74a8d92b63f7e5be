package app.training.space.check

import app.storage.usage.ByteSize
import io.reactivex.rxjava3.core.Single

/**
 * Only holds SpaceCheckResult; since it is sealed, a when expression over it can cover all four
 * cases without else.
 */
interface SpaceCheckOutcomes {
    /** Checks whether a download may start now. */
    fun execute(): Single<SpaceCheckResult>

    /**
     * トレーニングセッション中の容量チェックの結果
     */
    sealed class SpaceCheckResult {
        /**
         * 容量があるので次に進めていいよ
         */
        object Accepted : SpaceCheckResult()

        /**
         * 容量が足りないよ
         * @param requiredSize ディスク容量が何バイト足りていないか
         */
        data class RejectByNoSpace(
            val requiredSize: ByteSize
        ) : SpaceCheckResult()

        /**
         * まだわからないので結果が出るまで待ってね
         */
        object Pending : SpaceCheckResult()

        /**
         * 結果に関わらず次に進めてよし
         */
        object Ignored : SpaceCheckResult()
    }
}
