package jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.response.item

import lesson.response.item.choice.ChoiceId

/**
 * The choice picked for a response item and the time taken to pick it, in milliseconds.
 */
data class ItemAnswer(
    val choiceId: ChoiceId,
    val elapsed: Long
)
