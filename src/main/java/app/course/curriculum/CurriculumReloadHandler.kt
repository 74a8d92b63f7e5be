/*
 * Callback taking Unit that asks the view model to reload, so any Unit-emitting source can trigger
 * a reload.
 */
package app.course.curriculum

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel
import kotlin.jvm.internal.Lambda

class CurriculumReloadHandler constructor(
    private val viewModel: CurriculumViewModel
) : Lambda<Unit>(1),
    (Unit) -> Unit {
    override fun invoke(t: Unit) {
        viewModel.reload()
    }
}
