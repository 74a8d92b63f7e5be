/*
 * Restores the user's study continuation through the data source's service.
 */
package app.usecase.learning

import app.home.domain.DataSource
import io.reactivex.rxjava3.core.Completable

class StudyContinuationUseCase(private val userLocalClient: DataSource) {

    fun restoreStudyContinuation(): Completable {
        // Completes or fails exactly as restore() does.
        return userLocalClient.restoreStudyContinuationService.restore()
    }
}
