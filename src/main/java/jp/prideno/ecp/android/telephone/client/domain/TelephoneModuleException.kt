/*
 * Groups telephone client errors into two sealed branches, token fetch and connection, so a when
 * expression over them can be exhaustive.
 */
package jp.prideno.ecp.android.telephone.client.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class TelephoneModuleException(message: String) : EcpException(message) {
    sealed class FailedGetAccessToken(message: String) : TelephoneModuleException(message) {
        class Unknown(message: String) : FailedGetAccessToken(message)
    }

    sealed class TelephoneConnection(message: String) : TelephoneModuleException(message) {
        class NotExist(message: String) : TelephoneConnection(message)
        class InvalidData(message: String) : TelephoneConnection(message)
        /**
         * The message combines both values; for example, code 3 and cause busy give code:3
         * cause:busy.
         */
        class UnexpectedDisconnect(code: Int, errorCause: String) : TelephoneConnection("code:$code cause:$errorCause")
    }
}
