/*
 * Holds a DataSource in one read-only property for injection.
 */
package app.home.holder

import app.home.domain.DataSource

class UserProfileHolder(
    val userLocalClient: DataSource
)
