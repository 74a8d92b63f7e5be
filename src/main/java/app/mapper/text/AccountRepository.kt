/*
 * Only exposes the account API client as a plain JVM field.
 */
package app.mapper.text

import app.user.api.AccountApi

class AccountRepository(@JvmField val accountApiClient: AccountApi)
