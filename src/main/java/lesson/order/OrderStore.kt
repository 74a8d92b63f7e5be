package lesson.order

import lesson.type.LessonType
import b1.a.i.b.a
import b1.a.i.b.s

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
    fun loadOrderModes(lessonType: LessonType): s<OrderMode>

    /**
     * 出題順モードを更新する.
     */
    fun updateOrderMode(lessonType: LessonType, orderMode: OrderMode): a
}
