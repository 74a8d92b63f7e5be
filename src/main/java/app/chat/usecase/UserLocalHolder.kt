package app.chat.usecase

import app.home.domain.DataSource

/**
 * Userのlocal clientを保持するclass
 */
class UserLocalHolder(private val userLocalClient: DataSource)
