package app.auth.domain.autologin

import b1.a.i.b.s

interface AutoLoginRepository {

    /**
     * AutoLoginRepositoryImpl answers true when nothing was stored.
     */
    fun isAutoLoginEnabled(): s<Boolean>

    fun store(isAutoLogin: Boolean): b1.a.i.b.a
}
