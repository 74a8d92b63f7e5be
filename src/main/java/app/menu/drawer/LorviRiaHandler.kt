package app.menu.drawer

import android.view.View
import app.lorviria.model.LorviRia
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel

class LorviRiaHandler(
    private val viewModel: MenuDrawerViewModel
) : (LorviRia) -> Unit {
    override fun invoke(lorviRia: LorviRia) {
        // A null or empty URL hides the member area and leaves title unchanged. With "",
        // visibility becomes GONE.
        lorviRia.drawerBannerImageUrl
            ?.takeIf { it.isNotEmpty() }
            ?.also { url ->
                viewModel.memberVisibility.value = View.VISIBLE
                // The title holds the banner URL itself.
                viewModel.title.value = url
            } ?: run { viewModel.memberVisibility.value = View.GONE }
    }
}
