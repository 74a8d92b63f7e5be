/*
 * Exception that wraps a cause; its message comes from that cause.
 */
package jp.prideno.ecp.android.shared.ecp.domain.error

class EcpNonFatalException(cause: Throwable): Exception(cause)
