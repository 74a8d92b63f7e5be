/*
 * Defines a closed set of module errors on EcpException: message-free cases are shared singleton
 * objects, and the last two are classes carrying their own message.
 */
package jp.prideno.ecp.android.selverix.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class SelveRixModuleException : EcpException {
    /**
     * Protected so only nested cases construct it; the objects leave the message null.
     */
    protected constructor(message: String? = null): super(message)

    object DuplicateTextBookName: SelveRixModuleException()
    object IllegalAgoArgument: SelveRixModuleException()
    object NotFoundTextBookReportCreateSession: SelveRixModuleException()
    object IllegalStateNoReportSessionExist: SelveRixModuleException()
    object NotFoundTextBookReport: SelveRixModuleException()
    object ForbiddenFutureReport: SelveRixModuleException()
    object NotFoundTextBook: SelveRixModuleException()
    class FailedToConvertTextBookReport(message: String): SelveRixModuleException(message)
    class InsufficientReportResponseSize(message: String): SelveRixModuleException(message)
}
