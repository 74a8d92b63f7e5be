/*
 * Sealed hierarchy of authentication errors built on EcpException, so a `when` over it can be
 * exhaustive. Refresh-token and organization-login failures are grouped under nested sealed
 * classes; singleton objects carry no message, while organization-login cases pass a
 * caller-supplied message up to the base.
 */
package jp.prideno.ecp.android.auth.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class AuthModuleException(message: String? = null) : EcpException(message) {
    sealed class RefreshToken : AuthModuleException() {
        object NotFound : RefreshToken()
        object Invalid : RefreshToken()
    }

    object NotFoundToken : AuthModuleException()

    object EmptyEmailOrPassword : AuthModuleException()

    /**
     * Each subclass forwards its message, which may be null, to the base exception.
     */
    sealed class OrganizationLogin(message: String?) : AuthModuleException(message) {
        class AccountLocked(message: String?) : OrganizationLogin(message)
        class TemporaryPasswordExpired(message: String?) : OrganizationLogin(message)
        class General(message: String?) : OrganizationLogin(message)
    }
}
