package app.auth.logout

import t.a.a.a.training.content.LessonId
import b1.a.i.f.d

/**
 * Same delete as LogoutErrorHandler, run without any triggering error.
 */
internal class LogoutAction(
    private val owner: LogoutController,
    private val target: LessonId
) : () -> Unit {
    override fun invoke() {
        owner.downloadItemRepository
            .delete(target)
            .d(IgnoreErrorSilentHandler, EmptyCompletableTask)
    }
}
