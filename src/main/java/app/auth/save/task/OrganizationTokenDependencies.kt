package app.auth.save.task

import app.auth.domain.login.LoginUseCase
import app.auth.model.TokenRepository

/**
 * The LoginUseCase is exposed under the getOrganizationAuthTokenService name, not a use-case name.
 */
class OrganizationTokenDependencies(
	val tokenRepository: TokenRepository,
	val getOrganizationAuthTokenService: LoginUseCase,
)
