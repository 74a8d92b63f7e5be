/*
 * IOException with a non-null cause, which the call adapter unwraps before mapping.
 */
package jp.prideno.ecp.android.shared.ecp.domain.error

import java.io.IOException

class EcpInterceptorException(override val cause: Throwable): IOException(cause)
