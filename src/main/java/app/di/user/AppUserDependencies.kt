/*
 * Pairs a flavor provider with a user data source; no behavior.
 */
package app.di.user

import app.flavor.ModelProvider
import app.home.domain.DataSource

class AppUserDependencies(
    val appFlavorProvider: ModelProvider,
    val userLocalClient: DataSource
)
