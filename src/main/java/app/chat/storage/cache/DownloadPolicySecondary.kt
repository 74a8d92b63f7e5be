/*
 * Does the same pre-download check as DownloadPolicyPrimary, but for SpaceCheckOutcomesAlt and run
 * by LowCacheUsageCallable. Single.fromCallable defers the check to subscription and repeats it
 * for every subscriber.
 */
package app.chat.storage.cache

import app.flavor.ModelProvider
import app.course.data.curriculum.UserProfileProvider
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import app.storage.usage.ByteSize
import app.storage.usage.StorageUsageSource
import app.training.space.check.SpaceCheckOutcomesAlt
import app.training.step.StepExecutor

class DownloadPolicySecondary(
    @JvmField val appStorageService: StorageUsageSource,
    @JvmField val userProfileUseCase: UserProfileProvider,
    val appFlavorProvider: ModelProvider,
    @JvmField val wifiService: StepExecutor
) : SpaceCheckOutcomesAlt {

    /**
     * 1610612736 is 1.5 × 1,073,741,824 bytes, half the threshold of DownloadPolicyPrimary.
     */
    companion object {
        // 1.5 GiB
        @JvmStatic val freeSpaceThreshold = ByteSize(1610612736L)
    }

    /** The storage and Wi-Fi check before a download (LowCacheUsageCallable). */
    @Suppress("UNCHECKED_CAST")
    override fun execute(): Single<SpaceCheckOutcomesAlt.SpaceCheckResultAlt> = Single.fromCallable(LowCacheUsageCallable(this) as Callable<SpaceCheckOutcomesAlt.SpaceCheckResultAlt>)
}
