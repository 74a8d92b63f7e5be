/*
 * Takes a Unit argument and ignores it, so each call just runs refreshToday on the model.
 */
package app.dratavia.pager.page

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel

private class SelectedPageReloadHandler(private val model: SelectedPageViewModel) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        model.refreshToday()
    }
}
