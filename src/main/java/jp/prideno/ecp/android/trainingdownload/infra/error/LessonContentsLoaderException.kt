/*
 * An open base exception that passes an optional message, null by default, to EcpException.
 */
package jp.prideno.ecp.android.trainingdownload.infra.error

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

open class LessonContentsLoaderException(
    message: String? = null
) : EcpException(message)
