package jp.prideno.ecp.android.seldarix.infra.preference.course.curriculum.tutorial

/**
 * Whether the curriculum's first tour has been shown; stored by name in the curriculum tutorial
 * preferences.
 */
enum class CurriculumTutorialState {
    SHOWN,
    NOT_SHOWN
}
