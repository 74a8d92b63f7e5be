/*
 * Holds an AccountApi client in one public read-only property.
 */
package app.account.client

import app.user.api.AccountApi

class AccountClientHolder(val accountApiClient: AccountApi)
