/*
 * Contract for reading how much device storage the app uses.
 */
package app.download.usecase

import app.storage.usage.StorageUsage
import io.reactivex.rxjava3.core.Single

interface GetAppStorageUseCase {

    /**
     * アプリの使用している端末内のストレージサイズを取得します
     *
     * @return アプリが使用している端末内ストレージの情報
     */
    fun getAppStorage(): Single<StorageUsage>

}
