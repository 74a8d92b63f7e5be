/*
 * Holds the token and auto-login repositories, with only tokenRepository exposed as a Java field.
 */
package app.auth.clear.action

import app.auth.domain.autologin.AutoLoginRepository
import app.auth.model.TokenRepository

class AutoLoginTokenHolder(
	@JvmField val tokenRepository: TokenRepository,
	val autoLoginRepository: AutoLoginRepository
)
