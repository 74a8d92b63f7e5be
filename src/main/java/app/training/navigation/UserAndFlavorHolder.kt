/*
 * Groups a DataSource and a ModelProvider as public properties, with no behavior.
 */
package app.training.navigation

import app.flavor.ModelProvider
import app.home.domain.DataSource

class UserAndFlavorHolder(
  @JvmField val userLocalClient: DataSource,
  val appFlavorProvider: ModelProvider
)
