package app.auth.logout

import t.a.a.a.training.content.LessonId
import b1.a.i.f.d

/**
 * Whatever the Throwable, deletes the target's download item; failures of that delete are dropped.
 */
internal class LogoutErrorHandler(
    private val owner: LogoutController,
    private val target: LessonId
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        owner.downloadItemRepository
            .delete(target)
            .d(IgnoreErrorSilentHandler, EmptyCompletableTask)
    }
}

/**
 * Swallows every Throwable it receives.
 */
internal object IgnoreErrorSilentHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
