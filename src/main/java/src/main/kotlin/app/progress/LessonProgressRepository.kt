package app.progress

import t.a.a.a.training.content.LessonId
import b1.a.i.b.a
import b1.a.i.b.m
import b1.a.i.l.c

/**
 * Same three operations as ContentProgressSource, but keyed by LessonId.
 */
interface LessonProgressRepository {

    fun getProgress(lessonId: LessonId): m<Progress>

    fun clearProgress(lessonId: LessonId): a

    fun observeProgress(lessonId: LessonId): c<Progress>
}
