/*
 * Zips the three results for a writing section into the row list: choice display, order, then
 * answer mode. The presenter passes it to Single.zip with Any for every type parameter.
 */
package app.review.training.settings

import app.training.setting.rx.SettingOption
import app.ui.course.curriculum.listeners.AnswerModeViewHolder.AnswerModeItem
import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem
import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder.ChoiceDisplayItem
import io.reactivex.rxjava3.functions.Function3
import lesson.skill.SkillType

class SettingItemsCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {
    override fun apply(
            t1: T1,
            t2: T2,
            t3: T3
    ): R {

        // The argument order must match the zip's source order; a source emitting another type
        // makes these casts throw ClassCastException, which fails the zip.
        val ixdeTroType = t1 as lesson.choice.ChoiceMode
        val orderMode = t2 as lesson.order.OrderMode
        val answerMode = t3 as SkillType

        // The unchecked cast to R holds only while R is a supertype of List, as Any is here.
        return listOf<SettingOption>(
                ChoiceDisplayItem(ixdeTroType = ixdeTroType),
                OrderItem(orderMode = orderMode),
                AnswerModeItem(answerMode = answerMode)
        ) as R
    }
}
