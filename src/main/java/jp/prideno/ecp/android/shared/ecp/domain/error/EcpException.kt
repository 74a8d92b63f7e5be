/*
 * Abstract base for domain exceptions, taking an optional message.
 */
package jp.prideno.ecp.android.shared.ecp.domain.error

abstract class EcpException(message: String? = null): Exception(message)
