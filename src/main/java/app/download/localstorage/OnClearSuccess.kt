package app.download.localstorage

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel

/**
 * After a deletion the storages are read again, so the list and the sizes show what is left.
 */
internal class OnClearSuccess(
    private val viewModel: ManageLocalStorageViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadStorages()
    }
}
