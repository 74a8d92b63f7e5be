/*
 * Contract to fetch a course's textbooks and to delete textbooks by id.
 */
package app.textbook.model

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface TextBookTag {
    fun fetchTextBooks(courseId: String): Single<List<TextBook>>

    fun deleteTextBooks(ids: List<TextBookId>): Completable
}
