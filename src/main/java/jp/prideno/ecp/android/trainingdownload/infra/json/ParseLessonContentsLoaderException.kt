/*
 * Wraps an optional underlying throwable in a LessonContentsLoaderException that has no message.
 */
package jp.prideno.ecp.android.trainingdownload.infra.json

import jp.prideno.ecp.android.trainingdownload.infra.error.LessonContentsLoaderException

// Jsonのパースに失敗したらthrowされる
internal class ParseLessonContentsLoaderException : LessonContentsLoaderException {
    private val throwable: Throwable?

    constructor() : this(null)

    constructor(throwable: Throwable?) : super() {
        this.throwable = throwable
        // Sets the given throwable as the standard cause, so stack traces show it.
        initCause(throwable)
    }
}
