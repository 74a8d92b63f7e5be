package app.curriculum.state

import app.auth.facade.AuthFacade
import app.home.domain.DataSource

/**
 * Holds the same two types as AuthUserDependencies, declared in the opposite order.
 */
class UserAuthDependencies(
    val userLocalClient: DataSource,
    val authLocalClient: AuthFacade
)
