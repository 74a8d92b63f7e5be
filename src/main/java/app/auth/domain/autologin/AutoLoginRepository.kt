/*
 * Reads and writes whether automatic login is on, as reactive types.
 */
package app.auth.domain.autologin

import io.reactivex.rxjava3.core.Single

interface AutoLoginRepository {

    fun isAutoLoginEnabled(): Single<Boolean>

    fun store(isAutoLogin: Boolean): io.reactivex.rxjava3.core.Completable
}
