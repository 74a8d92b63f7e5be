package app.di.auth

import app.auth.facade.AuthFacade
import app.agreement.check.Dependencies
import app.flavor.ModelProvider
import app.home.domain.DataSource

/**
 * Implements the Dependencies marker, so it fits wherever that type is expected.
 */
class AuthDependencies(
    val appFlavorProvider: ModelProvider,
    val authLocalClient: AuthFacade,
    val userLocalClient: DataSource
) : Dependencies
