package app.storage.usage

import b1.a.i.b.a

/**
 * Separate from ReviewCacheCleaner, matching the separate lesson and review folders.
 */
interface LessonCacheCleaner {

    fun clear(): a
}
