/*
 * Immutable display data that CurriculumLoadedCallback builds from a Curriculum; as a data class
 * it compares by value.
 */
package app.curriculum.detail

import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

data class CurriculumDetailViewModel(
    val name: String,
    val description: String,
    val curriculumIconViewModel: CurriculumIconViewModel,
    val lessonCount: Int
) : BaseScreenHelper()
