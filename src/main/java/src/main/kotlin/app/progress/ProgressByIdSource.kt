package app.progress

import t.a.a.a.training.content.ContentId
import b1.a.i.b.m

/**
 * Progress looked up by a plain string id within one lesson.
 */
interface ProgressByIdSource {

    fun getProgress(id: String, lessonId: ContentId): m<Progress>
}
