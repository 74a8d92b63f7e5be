package app.storage.usage

import b1.a.i.b.a

/**
 * The curriculum-level counterpart of the lesson, review and auto-listening cleaners.
 */
interface CurriculumCacheCleaner {

    fun clear(): a
}
