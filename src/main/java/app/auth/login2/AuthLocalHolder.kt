package app.auth.login2

import app.auth.facade.AuthFacade

class AuthLocalHolder(private val authLocalClient: AuthFacade)
