/*
 * Runs the higher-threshold pre-download check through CacheUsageCallable. Single.fromCallable
 * defers the check until subscription, and each subscriber triggers a fresh run.
 */
package app.chat.storage.cache

import app.flavor.ModelProvider
import app.course.data.curriculum.UserProfileProvider
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import app.storage.usage.ByteSize
import app.storage.usage.StorageUsageSource
import app.training.space.check.SpaceCheckOutcomes
import app.training.step.StepExecutor

class DownloadPolicyPrimary (
    @JvmField val appStorageService: StorageUsageSource,
    @JvmField val userProfileUseCase: UserProfileProvider,
    val appFlavorProvider: ModelProvider,
    @JvmField val wifiService: StepExecutor
) : SpaceCheckOutcomes {

    /**
     * 3221225472 is 3 × 1,073,741,824 bytes, twice the threshold of DownloadPolicySecondary.
     */
    companion object {
        // 3 GiB
        @JvmStatic val freeSpaceThreshold = ByteSize(3221225472L)
    }

    /** The storage and Wi-Fi check before a download (CacheUsageCallable). */
    @Suppress("UNCHECKED_CAST")
    override fun execute(): Single<SpaceCheckOutcomes.SpaceCheckResult> = Single.fromCallable(CacheUsageCallable(this) as Callable<SpaceCheckOutcomes.SpaceCheckResult>)
}
