/*
 * Runs a login and maps its result through SaveTokenMapper, built with this holder, so subscribers
 * receive only the LoginResult.
 */
package app.auth.save.task

import app.auth.domain.login.LoginResult
import app.auth.domain.login.LoginUseCase
import app.auth.model.AuthToken
import app.auth.model.TokenRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class OrganizationTokenDependencies(
	@JvmField val tokenRepository: TokenRepository,
	val getOrganizationAuthTokenService: LoginUseCase,
) {
	/** Logs in, stores the token, and passes the login result on. */
	@Suppress("UNCHECKED_CAST")
	fun execute(userName: String, password: String): Single<LoginResult> =
		getOrganizationAuthTokenService.login(userName, password)
			.map(SaveTokenMapper(this) as Function<Pair<AuthToken, LoginResult>, LoginResult>)
}
