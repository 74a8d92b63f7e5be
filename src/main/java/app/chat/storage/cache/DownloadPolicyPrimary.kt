package app.chat.storage.cache

import app.flavor.ModelProvider
import app.course.marker.CourseMarker
import app.storage.usage.ByteSize
import app.storage.usage.StorageUsageSource
import app.training.space.check.SpaceCheckOutcomes
import app.training.step.StepExecutor

class DownloadPolicyPrimary (
    private val getAppStorageService: StorageUsageSource,
    private val getUserProfileUseCase: CourseMarker,
    val appFlavorProvider: ModelProvider,
    private val checkIsWifiService: StepExecutor
) : SpaceCheckOutcomes {

    /**
     * Shared by all instances: 3 × 1024³ = 3,221,225,472 bytes, twice the secondary policy's
     * threshold.
     */
    companion object {
        // 3 GiB
        val freeSpaceThreshold = ByteSize(3221225472L)
    }

}
