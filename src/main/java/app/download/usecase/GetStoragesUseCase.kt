/*
 * Contract for fetching the list of storage entries that the app reports.
 */
package app.download.usecase

import app.storage.usage.StorageItem
import io.reactivex.rxjava3.core.Single

interface GetStoragesUseCase {

    /**
     * ストレージのリストを取得します
     *
     * @return ストレージリスト
     */
    fun getStorages(): Single<List<StorageItem>>


}
