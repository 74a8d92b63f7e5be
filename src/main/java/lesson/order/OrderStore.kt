package lesson.order

import lesson.type.LessonType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Lesson Type に紐づくモードを，Load したり Update する Store.
 */
interface OrderStore {

    /**
     * Lesson Type に紐づく出題順モードを Load する.
     *
     * @param lessonType 指定Lesson Type
     *
     * @return OrderMode を Emit する [s]
     */
    fun loadOrderModes(lessonType: LessonType): Single<OrderMode>

    /**
     * 出題順モードを更新する.
     */
    fun updateOrderMode(lessonType: LessonType, orderMode: OrderMode): Completable
}
