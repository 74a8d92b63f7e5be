/*
 * Returns the list of storage entries, the kind that ClearStoragesImpl takes, by delegating
 * straight to StorageItemsSource.get().
 */
package app.auth.logout

import app.storage.usage.StorageItem
import app.storage.usage.StorageItemsSource
import app.download.usecase.GetStoragesUseCase
import io.reactivex.rxjava3.core.Single

internal class GetStoragesImpl(private val getStoragesService: StorageItemsSource) : GetStoragesUseCase {
    override fun getStorages(): Single<List<StorageItem>> =
            getStoragesService.get()

}
