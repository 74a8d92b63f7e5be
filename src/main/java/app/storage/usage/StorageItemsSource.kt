/*
 * Declares an RxJava Single that yields a list of StorageItem entries.
 */
package app.storage.usage

import io.reactivex.rxjava3.core.Single

interface StorageItemsSource {

    fun get(): Single<List<StorageItem>>
}
