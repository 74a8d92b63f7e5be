/*
 * Wraps an IOException from file handling as an EcpException and keeps it as the cause.
 */
package jp.prideno.ecp.android.shared.ecp.utils.file

import java.io.IOException

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

internal class FileIOException(ioException: IOException) : EcpException() {
    init {
        initCause(ioException)
    }
}
