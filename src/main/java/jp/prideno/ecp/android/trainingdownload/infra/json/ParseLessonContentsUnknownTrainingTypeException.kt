package jp.prideno.ecp.android.trainingdownload.infra.json

import jp.prideno.ecp.android.trainingdownload.infra.error.LessonContentsLoaderException

// 想定外のtraining_typeがあったらthrowする
class ParseLessonContentsUnknownTrainingTypeException(message: String) : LessonContentsLoaderException(message)
