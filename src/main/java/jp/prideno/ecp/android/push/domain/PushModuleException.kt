/*
 * Defines the sealed error types the push module raises, built on the shared EcpException and
 * carrying an optional message.
 */
package jp.prideno.ecp.android.push.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

internal sealed class PushModuleException(
    message: String? = null
) : EcpException(message) {
    /**
     * PushTokenの取得に失敗した
     */
    class NotFoundPushToken(message: String) : PushModuleException(message)

    /**
     * Google Play Services が利用できない
     */
    class NotAvailableGooglePlayServices : PushModuleException()

    class InvalidPayload(
        message: String
    ) : PushModuleException(message)
}
