package jp.prideno.ecp.android.trainingdownload.domain.download

import jp.prideno.ecp.android.trainingdownload.infra.error.LessonContentsLoaderException

// 指定されたアルゴリズムのMessageDigestが存在しない場合に投げられる
class NoSuchAlgorithmLessonContentsLoaderException : LessonContentsLoaderException()
