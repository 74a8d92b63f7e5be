/*
 * When invoked, clears the stored download progress for one lesson. IgnoreErrorSilentHandler
 * receives any error from the clear and drops it.
 */
package app.auth.logout

import t.a.a.a.training.content.LessonId
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class LogoutAction(
    private val owner: DownloadLessonContentImpl,
    private val target: LessonId
) : () -> Unit {
    override fun invoke() {
        owner.downloadProgressRepository
            .clearProgress(target)
            .subscribeBy(IgnoreErrorSilentHandler, EmptyCompletableTask)
    }
}
