package app.curriculum.state

import app.auth.facade.AuthFacade
import app.auth.model.AuthToken
import app.gender.UserProfile
import app.home.domain.DataSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Holds the same two types as AuthUserDependencies, declared in the opposite order.
 */
class UserAuthDependencies(
    @JvmField val userLocalClient: DataSource,
    val authLocalClient: AuthFacade
) {
    /**
     * Whether the TOEIC tutorial should be reset: true for a signed-in Normal user, false when
     * no one is signed in.
     */
    @Suppress("UNCHECKED_CAST")
    fun check(): Single<Boolean> = authLocalClient.observeToken()
        .flatMap(StateMapper(this) as Function<AuthToken, Maybe<UserProfile>>)
        .map(NormalStatusPredicate.instance as Function<UserProfile, Boolean>)
        .defaultIfEmpty(false)
}
