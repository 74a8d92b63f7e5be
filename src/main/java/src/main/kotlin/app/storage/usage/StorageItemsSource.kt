package app.storage.usage

import b1.a.i.b.s

/**
 * Mixed list: review, auto-listening and per-curriculum entries share one type.
 */
interface StorageItemsSource {

    fun get(): s<List<StorageItem>>
}
