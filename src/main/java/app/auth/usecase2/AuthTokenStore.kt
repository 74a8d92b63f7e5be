package app.auth.usecase2

import app.auth.facade.AuthFacade

class AuthTokenStore(private val authLocalClient: AuthFacade)
