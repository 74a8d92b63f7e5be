package app.agreement.check

import app.home.domain.DataSource

/**
 * Wraps a single DataSource and adds no behavior.
 */
class UserHolder(val userLocalClient: DataSource)
