/*
 * Defines this module's errors as a sealed EcpException hierarchy, with one singleton case for a
 * failed background download.
 */
package jp.prideno.ecp.android.trainingautolistening.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class TrainingNormeMexModuleException : EcpException() {

    object BackgroundDownloadFailed : TrainingNormeMexModuleException() {
        override fun equals(other: Any?): Boolean = other is BackgroundDownloadFailed
    }
}
