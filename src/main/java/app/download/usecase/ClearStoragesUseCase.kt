/*
 * Contract for removing downloaded data, either for the listed storage entries or for everything
 * at once.
 */
package app.download.usecase

import app.storage.usage.StorageItem
import io.reactivex.rxjava3.core.Completable

interface ClearStoragesUseCase {

    /**
     * 指定したストレージのダウンロードデータを削除します
     *
     * @param clearAll true の場合はすべてのダウンロードデータを削除します
     */
    fun clearStorages(storages: List<StorageItem>, clearAll: Boolean): Completable

}
