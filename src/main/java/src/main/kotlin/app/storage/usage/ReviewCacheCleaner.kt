package app.storage.usage

import b1.a.i.b.a

/**
 * Review content has its own folder, so it gets its own cleaner.
 */
interface ReviewCacheCleaner {

    fun clear(): a
}
