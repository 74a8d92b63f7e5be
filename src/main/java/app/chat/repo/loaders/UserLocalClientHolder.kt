/*
 * Holds a DataSource as its one property, with no behavior.
 */
package app.chat.repo.loaders

import app.home.domain.DataSource

@Suppress("PropertyName")
class UserLocalClientHolder(val userLocalClient: DataSource) {}
