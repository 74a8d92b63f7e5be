/*
 * Shows an AlertDialog with year and month pickers bound to a YearMonthSelectorViewModel and
 * forwards the view model's date and dismiss events to a Listener. onAttach comes first: it finds
 * the listener and creates the view model. onCreateDialog then subscribes to the events and builds
 * the pickers, and onDismiss emits the dismiss event that ends in Listener.onDismiss.
 */
package jp.prideno.ecp.android.shared.ecp.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import training.dialogs.YearMonthSelectorCallback
import app.ui.databinding.YearMonthSelectorBinding
import app.ui.dialog2.YearMonthConfirmListener
import app.ui.dialog2.YearMonthSelectorViewModelFactory
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import java.time.LocalDate
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class YearMonthSelectorDialog : AppCompatDialogFragment() {

    companion object {
        private val defaultValue = 0
    }

    @Inject
    lateinit var viewModelFactory : YearMonthSelectorViewModel.Factory
    val viewModel : YearMonthSelectorViewModel by viewModels { YearMonthSelectorViewModelFactory(this) }

    var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With no activity the application is null, which also fails this check and throws.
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(YearMonthSelectorCallback::class.java).onYearMonthSelected(this)

        // Takes the first of target fragment, parent fragment and activity that implements
        // Listener. Nulls are skipped, and if none matches the events are dropped.
        listener = listOf(targetFragment, parentFragment, activity)
                .find { fragment -> fragment is Listener }
                .let { it as? Listener }

        // This is the first access to viewModel, so the view model is created here.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        viewModel.dateSelectedEvent.observeValue(this) {
            listener?.onDateSelected(it)
        }
        viewModel.dismissEvent.observeUnit(this) {
            listener?.onDismiss()
        }

        val builder = AlertDialog.Builder(requireContext())

        val layout = YearMonthSelectorBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        layout.setViewModel(viewModel)
        // Years run from 1900 to the current year and months from 1 to 12, the month values of
        // LocalDate.MIN and LocalDate.MAX.
        layout.yearPicker.maxValue = LocalDate.now().year
        layout.yearPicker.minValue = 1900
        layout.monthPicker.maxValue = LocalDate.MAX.monthValue
        layout.monthPicker.minValue = LocalDate.MIN.monthValue

        // Cancel passes no listener, so it only dismisses, which still reaches onDismiss and its
        // dismiss event.
        return builder
                .setView(layout.root)
                .setPositiveButton(android.R.string.ok, YearMonthConfirmListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.dismissEvent.emit()
    }

    interface Listener {
        fun onDateSelected(rawDate: LocalDate)
        fun onDismiss()
    }
}
