/*
 * Screen contract that the shadowing actions drive: enabling the play control, its icon, a
 * progress indicator, and activity access for dialogs.
 */
package app.presentation.curriculum.shadowing

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel

interface ShadowingView : ActivityContextProvider {
    fun setPlayEnabled(isEnabled: Boolean)

    fun showPlayIcon(icons: CurriculumIconViewModel, isEnabled: Boolean)

    fun showProgress()

    fun dismissProgress()
}
