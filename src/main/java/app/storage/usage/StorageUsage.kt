/*
 * Pairs used and available storage, wrapping both raw byte counts as ByteSize values.
 */
package app.storage.usage

class StorageUsage(usedBytes: Long, availableBytes: Long) {

    val usedBytes = ByteSize(usedBytes)

    val availableBytes = ByteSize(availableBytes)
}
