/*
 * Only exposes the injected AuthFacade as a public property.
 */
package app.auth.holder2

import app.auth.facade.AuthFacade
import javax.inject.Inject

class AuthLocalClientProvider @Inject constructor(val authLocalClient: AuthFacade)
