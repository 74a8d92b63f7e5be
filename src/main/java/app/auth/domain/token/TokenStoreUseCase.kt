/*
 * Fetches an auth token and stores it, completing when done.
 */
package app.auth.domain.token

interface TokenStoreUseCase {

    fun fetchAndStoreToken(): io.reactivex.rxjava3.core.Completable
}
