/*
 * Wraps a TokenRepository, exposed to Java callers as a plain field.
 */
package app.auth.save.action

import app.auth.model.TokenRepository

class TokenRepositoryHolder(
	@JvmField val tokenRepository: TokenRepository
)
