/*
 * Groups the errors this chat client module can raise under EcpException in a sealed hierarchy.
 * One branch covers chat client failures and the other covers access-token lookup failures, so a
 * `when` over either branch can be checked for exhaustiveness.
 */
package jp.prideno.ecp.android.chatclient.error

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class ChatClientModuleException(message: String) : EcpException(message) {

    sealed class ChatClient(
        message: String
    ) : ChatClientModuleException(message) {

        class FailedInitialize(message: String) : ChatClientModuleException.ChatClient(message)

        class Network(message: String) : ChatClientModuleException.ChatClient(message)

        class Unknown(message: String) : ChatClientModuleException.ChatClient(message)
    }

    sealed class GetAccessToken(
        message: String
    ) : ChatClientModuleException(message) {

        /**
         * NotFound carries an empty message, so callers can tell it apart only by its type.
         */
        class NotFound() : ChatClientModuleException.GetAccessToken("")

        class Unknown(message: String) : ChatClientModuleException.GetAccessToken(message)
    }
}
