/*
 * Holds an AuthFacade in one read-only property for injection.
 */
package app.auth.holder

import app.auth.facade.AuthFacade

class AuthLocalClientHolder(
    val authLocalClient: AuthFacade
)
