package app.mapper.text

import app.flavor.ModelProvider
import app.user.api.AccountApi

/**
 * Pairs the AccountApi client with the ModelProvider; both stay private.
 */
class AccountFlavorRepository(
    private val accountApiClient: AccountApi,
    private val appFlavorProvider: ModelProvider
)
