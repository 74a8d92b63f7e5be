package app.auth.usecase

import app.auth.facade.AuthFacade

/**
 * Authに関連するlocal clientを保持するclass
 */
class AuthLocalHolder(private val authLocalClient: AuthFacade)
