package app.auth.holder2

import app.auth.facade.AuthFacade
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped singleton, so its component shares one holder and facade.
 */
@Singleton
class AuthLocalClientHolder @Inject constructor(val authLocalClient: AuthFacade)
