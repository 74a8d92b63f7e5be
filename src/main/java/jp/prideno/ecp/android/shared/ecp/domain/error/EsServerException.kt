/*
 * Sealed set of server error exceptions, each keeping the error code, message and request URL;
 * create chooses the subtype from the code.
 */
package jp.prideno.ecp.android.shared.ecp.domain.error

sealed class EsServerException(message: String): Exception(message) {
    companion object {
        fun create(code: Int, message: String, url: String): EsServerException =
            when {
                // For example, 503999 gives Maintenance, 401005 gives Unauthorized, and 404000 or
                // 503000 gives General.
                code == 503999 -> Maintenance(code, message, url)
                code in 401000..401999 -> Unauthorized(code, message, url)
                else -> General(code, message, url)
            }
    }

    data class Maintenance(val code: Int, override val message: String, val url: String): EsServerException(message)
    data class Unauthorized(val code: Int, override val message: String, val url: String): EsServerException(message)
    data class General(val code: Int, override val message: String, val url: String): EsServerException(message)
}
