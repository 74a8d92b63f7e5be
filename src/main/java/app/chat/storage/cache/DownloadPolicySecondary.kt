package app.chat.storage.cache

import app.flavor.ModelProvider
import app.course.marker.CourseMarker
import app.storage.usage.ByteSize
import app.storage.usage.StorageUsageSource
import app.training.space.check.SpaceCheckOutcomesAlt
import app.training.step.StepExecutor

class DownloadPolicySecondary(
    private val getAppStorageService: StorageUsageSource,
    private val getUserProfileUseCase: CourseMarker,
    val appFlavorProvider: ModelProvider,
    private val checkIsWifiService: StepExecutor
) : SpaceCheckOutcomesAlt {

    /**
     * Shared by all instances: 1.5 × 1024³ = 1,610,612,736 bytes, half the primary policy's
     * threshold.
     */
    companion object {
        // 1.5 GiB
        val freeSpaceThreshold = ByteSize(1610612736L)
    }

}
