package lesson.scope

import lesson.type.LessonType
import b1.a.i.b.a
import b1.a.i.b.s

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
    fun loadScopes(lessonType: LessonType): s<FilterScope>

    /**
     * フィルター結果の内容を更新する.
     */
    fun updateScope(lessonType: LessonType, filterScope: FilterScope): a
}
