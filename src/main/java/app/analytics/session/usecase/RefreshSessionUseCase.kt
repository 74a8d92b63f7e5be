package app.analytics.session.usecase

import io.reactivex.rxjava3.core.Completable

/**
 * RefreshSessionUseCaseImpl starts a new session once the stored one is over 30 minutes old.
 */
interface RefreshSessionUseCase {
    fun execute(): Completable
}
