package app.agreement.check

import app.auth.facade.AuthFacade
import app.home.domain.DataSource

/**
 * Takes AuthFacade first and DataSource second, so positional calls must follow that order.
 */
class AuthUserDependencies(
    val authLocalClient: AuthFacade,
    val userLocalClient: DataSource
)
