/*
 * Holds a DataSource in one read-only property for injection.
 */
package app.home.banner

import app.home.domain.DataSource

class BannerProviderDependencies(
    val userLocalClient: DataSource
)
