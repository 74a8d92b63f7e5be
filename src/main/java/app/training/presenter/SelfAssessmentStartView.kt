/*
 * View for a self-assessment start screen that provides an activity context and displays a
 * curriculum icon model.
 */
package app.training.presenter

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

interface SelfAssessmentStartView : ActivityContextProvider {
    fun showIcon(model: CurriculumIconViewModel)
}
