/*
 * IOException that pairs a request URL with the I/O failure that caused it.
 */
package jp.prideno.ecp.android.shared.ecp.domain.error

import java.io.IOException

data class EcpNetworkException(val requestUrl: String, override val cause: IOException): IOException(cause)
