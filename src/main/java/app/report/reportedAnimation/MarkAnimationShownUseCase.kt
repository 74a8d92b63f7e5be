package app.report.reportedAnimation

import io.reactivex.rxjava3.core.Completable

/**
 * Records that the reported animation has been shown (when, in milliseconds); kept for the life
 * of the daily report screen's view model.
 */
class MarkAnimationShownUseCase {
    var shownAt: Long? = null
        private set

    fun execute(): Completable = Completable.fromAction { shownAt = System.currentTimeMillis() }
}
