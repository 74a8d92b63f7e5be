/*
 * Sealed EcpException hierarchy whose only case, DUMMY, has no message.
 */
package jp.prideno.ecp.android.native_camp.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class AlnoTraModuleException(message: String? = null) : EcpException(message) {
    object DUMMY : AlnoTraModuleException()
}
