package lesson.scope

import lesson.type.LessonType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Lesson Type に紐づく Filter の Scope を取得や更新などを扱うStore.
 */
interface ScopeStore {

    /**
     * Lesson Type に紐づく Filter の Scope を Load する.
     *
     * @param lessonType 指定Lesson Type
     *
     * @return FilterScope を Emit する [s]
     */
    fun loadScopes(lessonType: LessonType): Single<FilterScope>

    /**
     * フィルター結果の内容を更新する.
     */
    fun updateScope(lessonType: LessonType, filterScope: FilterScope): Completable
}
