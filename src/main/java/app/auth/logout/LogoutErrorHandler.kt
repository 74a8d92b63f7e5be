/*
 * When handed an error, ignores it and clears the lesson's stored download progress. Any error
 * from the clear itself is silently dropped.
 */
package app.auth.logout

import t.a.a.a.training.content.LessonId
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class LogoutErrorHandler(
    private val owner: DownloadLessonContentImpl,
    private val target: LessonId
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.downloadProgressRepository
            .clearProgress(target)
            .subscribeBy(IgnoreErrorSilentHandler, EmptyCompletableTask)
    }
}

/**
 * Passing this as onError stops a failed clear from surfacing as an unhandled RxJava error.
 */
internal object IgnoreErrorSilentHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
