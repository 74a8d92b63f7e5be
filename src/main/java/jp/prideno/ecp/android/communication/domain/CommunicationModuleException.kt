/*
 * Defines a closed set of communication errors built on EcpException. The chat-summaries case is a
 * single shared object with no message, and the other two cases each carry a message.
 */
package jp.prideno.ecp.android.communication.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class CommunicationModuleException(message: String? = null) : EcpException(message) {
  object FailedToConvertChatSummariesCache : CommunicationModuleException()

  class FailedToConvertChatDetailCache(message: String) : CommunicationModuleException(message)

  class IllegalConvertChatMessage(message: String) : CommunicationModuleException(message)
}
