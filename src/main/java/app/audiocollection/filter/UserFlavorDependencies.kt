package app.audiocollection.filter

import app.flavor.ModelProvider
import app.home.domain.DataSource

/**
 * Plain holder with no behaviour; both references are fixed at construction.
 */
internal class UserFlavorDependencies(
    val userLocalClient: DataSource,
    val appFlavorProvider: ModelProvider,
)
