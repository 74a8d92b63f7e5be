package jp.prideno.ecp.android.trainingdownload.domain.download

import jp.prideno.ecp.android.trainingdownload.infra.error.LessonContentsLoaderException

// Hashの整合性チェックに失敗した場合で投げられる
class HashVerificationException : LessonContentsLoaderException()
