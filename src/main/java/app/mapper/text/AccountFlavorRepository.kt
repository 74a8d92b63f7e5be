/*
 * Only exposes the account API client and flavor provider as plain JVM fields.
 */
package app.mapper.text

import app.flavor.ModelProvider
import app.user.api.AccountApi

class AccountFlavorRepository(
    @JvmField val accountApiClient: AccountApi,
    @JvmField val appFlavorProvider: ModelProvider
)
