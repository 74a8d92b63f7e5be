package app.storage.usage

import b1.a.i.b.a

/**
 * A generic cleaner with the same clear() signature as the specific ones.
 */
interface CacheCleaner {

    fun clear(): a
}
