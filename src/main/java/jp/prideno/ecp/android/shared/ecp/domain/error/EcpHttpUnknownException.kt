/*
 * Wraps an HttpException with its URL, reusing its message and setting it as the cause.
 */
package jp.prideno.ecp.android.shared.ecp.domain.error

import retrofit2.HttpException

data class EcpHttpUnknownException(val url: String, val raw: HttpException, override val message: String? = raw.message): EcpException(message) {
    init {
        super.initCause(raw)
    }
}
