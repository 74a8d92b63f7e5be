package jp.prideno.ecp.android.seldarix.infra.preference.course.curriculum.lessonGroup.lesson.training.multipleQuestion.tutorial

/**
 * Whether the multiple-question tutorial was already shown; stored by name.
 */
enum class MultipleQuestionTrainingTutorialState {
    SHOWN,
    NOT_SHOWN
}
