/*
 * Receives the loaded setting rows, wraps them in a new TorveRiaSettingViewModel stored on the
 * presenter, and renders it through the presenter's view.
 */
package app.review.training.settings

import app.training.setting.rx.SettingOption
import kotlin.jvm.functions.Function1

class ItemListConsumer(
        private val presenter: TorveRiaSettingPresenter
) : Function1<List<SettingOption>, Unit> {

    override fun invoke(
            itemList: List<SettingOption>
    ) {
        presenter.viewModel =
                TorveRiaSettingViewModel(
                        viewHolderItemList = itemList
                )

        // The let reads back the field just assigned, so the render runs with the new model.
        presenter.viewModel?.let {
            presenter.view.render(it)
        }
    }
}
