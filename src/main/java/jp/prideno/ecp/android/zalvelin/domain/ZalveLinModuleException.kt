package jp.prideno.ecp.android.zalvelin.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

/**
 * Errors of the reminder module. Sealed, so a `when` over it can be exhaustive.
 */
sealed class ZalveLinModuleException : EcpException {
    protected constructor(message: String? = null): super(message)

    /**
     * The stored remind time could not be read back.
     */
    object InvalidRemindTimeJson: ZalveLinModuleException()
}
