/*
 * Builds the dialog's view model by reading an optional LocalDate argument from the dialog and
 * handing it to the dialog's own factory.
 */
package app.ui.dialog2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorDialog
import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorViewModel

internal class YearMonthSelectorViewModelFactory(
    private val dialog: YearMonthSelectorDialog
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = dialog.viewModelFactory
        val args = dialog.requireArguments()
        // A missing value, or one that is not a LocalDate, becomes null instead of throwing.
        val selectLocalDate = args.getSerializable("selectLocalDate") as? LocalDate

        // modelClass is ignored, and whatever the dialog factory builds is cast unchecked to T.
        @Suppress("UNCHECKED_CAST")
        return factory.create(selectLocalDate) as T
    }
}
