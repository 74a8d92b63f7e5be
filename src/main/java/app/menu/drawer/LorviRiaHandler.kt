package app.menu.drawer

import android.view.View
import app.lorviria.model.LorviRia
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel

class LorviRiaHandler(
    private val viewModel: MenuDrawerViewModel
) : (LorviRia) -> Unit {
    override fun invoke(lorviRia: LorviRia) {
        // Runs on the appeal request's thread, so the values are posted to the main thread. A null
        // or empty URL hides the member area and leaves title unchanged.
        lorviRia.drawerBannerImageUrl
            ?.takeIf { it.isNotEmpty() }
            ?.also { url ->
                viewModel.memberVisibility.postValue(View.VISIBLE)
                // The title holds the banner URL itself.
                viewModel.title.postValue(url)
            } ?: run { viewModel.memberVisibility.postValue(View.GONE) }
    }
}
