package jp.prideno.ecp.android.notification.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

/**
 * Errors of the notification (news) module. Sealed, so a `when` over it can be exhaustive; each
 * case carries the offending value as its message.
 */
sealed class NotificationModuleException : EcpException {
    protected constructor(message: String? = null): super(message)

    class NotSupportedNote(message: String): NotificationModuleException(message)
    class IllegalNotificationCastTypeArgument(message: String): NotificationModuleException(message)
    class NotFoundNote(message: String): NotificationModuleException(message)
}
