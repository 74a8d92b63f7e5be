/*
 * Declares an exception with no message as a LessonContentsLoaderException subtype.
 */
package jp.prideno.ecp.android.trainingdownload.domain.download

import jp.prideno.ecp.android.trainingdownload.infra.error.LessonContentsLoaderException

class SaveHashException : LessonContentsLoaderException()
