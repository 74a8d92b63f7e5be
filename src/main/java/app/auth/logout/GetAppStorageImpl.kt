/*
 * Reports the app's on-device storage usage by returning StorageUsageSource.get() as is, with no
 * caching or mapping.
 */
package app.auth.logout

import app.storage.usage.StorageUsage
import app.storage.usage.StorageUsageSource
import app.download.usecase.GetAppStorageUseCase
import io.reactivex.rxjava3.core.Single

internal class GetAppStorageImpl(private val getAppStorageService: StorageUsageSource) : GetAppStorageUseCase {
    override fun getAppStorage(): Single<StorageUsage> = getAppStorageService.get()
}
