package app.auth.domain.token

interface TokenStoreUseCase {

    /**
     * TokenStoreUseCaseImpl also stores auto-login as true here.
     */
    fun fetchAndStoreToken(): b1.a.i.b.a
}
