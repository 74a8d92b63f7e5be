/*
 * Exception with no fields, used when an audio collection session is not found.
 */
package jp.prideno.ecp.android.trainingautolistening.domain.course.normemex.audioCollection.session

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

class NotFoundAudioCollectionSessionException : EcpException()
