package app.storage.usage

import b1.a.i.b.s

/**
 * Gives used and available totals together, each as a ByteSize.
 */
interface StorageUsageSource {

    fun get(): s<StorageUsage>
}
