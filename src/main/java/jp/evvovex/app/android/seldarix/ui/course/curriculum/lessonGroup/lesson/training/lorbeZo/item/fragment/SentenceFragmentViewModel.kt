/*
 * Models one sentence fragment; as a SectionRow its text is the body, and only blank fragments are
 * enabled.
 */
package jp.evvovex.app.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.fragment

import app.ui.base2.BaseScreenHelper
import app.section.list.SectionRow

data class SentenceFragmentViewModel(
    val body: String,
    val isBlank: Boolean
) : BaseScreenHelper(), SectionRow {

    override val text: String get() = body

    override val isEnabled: Boolean get() = isBlank
}
