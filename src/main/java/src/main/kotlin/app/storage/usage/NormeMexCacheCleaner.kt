package app.storage.usage

import b1.a.i.b.a

/**
 * Auto-listening content lives in its own folder type, so it gets its own cleaner.
 */
interface NormeMexCacheCleaner {

    fun clear(): a
}
