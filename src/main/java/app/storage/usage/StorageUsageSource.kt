/*
 * Declares an RxJava Single that yields one StorageUsage value or an error.
 */
package app.storage.usage

import io.reactivex.rxjava3.core.Single

interface StorageUsageSource {

    fun get(): Single<StorageUsage>
}
