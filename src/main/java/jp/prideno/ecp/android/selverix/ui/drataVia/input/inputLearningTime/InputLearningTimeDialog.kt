/*
 * Shows an hours-and-minutes picker dialog and hands the chosen time to its parent fragment.
 * onCreateDialog first makes the view model a lifecycle observer, so its ON_CREATE setup runs. It
 * then observes the view model's events and presentation model, and finally inflates the binding
 * and attaches the save and cancel listeners. The presentation model sets up both pickers. The
 * time-set event passes hours and minutes to the parent's OnDismissListener and then closes the
 * dialog, and error events are shown through the injected error dialogs.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.binding.InputLearningTimeBinding
import app.ui.dratavia.inputlearningtime.InputLearningTimeCancelListener
import app.ui.dratavia.inputlearningtime.InputLearningTimeListener
import app.ui.dratavia.inputlearningtime.InputLearningTimeSaveListener
import app.ui.dratavia.inputlearningtime.InputLearningTimeViewModelFactory
import app.ui.dratavia.inputlearningtime.ScaledTwoDigitFormatter
import app.ui.dratavia.inputlearningtime.TwoDigitFormatter
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class InputLearningTimeDialog : Hilt_InputLearningTimeDialog(), InputLearningTimeListener {
    /**
     * Receives the picked hours and minute-picker index; it is called only on a time-set event.
     */
    interface OnDismissListener {
        fun onTimeSet(view: InputLearningTimeListener, hours: Int, minutes: Int)
    }

    @Inject
    lateinit var errorHandler: ErrorDialogs
    /**
     * Set in onAttach; the cast there throws unless the parent fragment implements
     * OnDismissListener.
     */
    lateinit var listener: OnDismissListener

    val viewModel: InputLearningTimeViewModel
            by viewModels(factoryProducer = { InputLearningTimeViewModelFactory(this) })

    lateinit var binding: InputLearningTimeBinding

    @Inject
    lateinit var viewModelFactory: InputLearningTimeViewModel.ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as OnDismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must come before the observers, because the view model's ON_CREATE handler is what
        // posts the presentation model.
        lifecycle.addObserver(viewModel)

        viewModel.run {
            timeSetEvent.observeValue(this@InputLearningTimeDialog) {
                // The pair holds hours first and minutes second, as emitted by the view model.
                listener.onTimeSet(this@InputLearningTimeDialog, hours = it.first, minutes = it.second)
                dismiss()
            }
            dismissEvent.observeUnit(this@InputLearningTimeDialog) { dismiss() }
            events.observeValue(this@InputLearningTimeDialog) { event ->
                errorHandler.showResult(requireActivity(), event)
            }

            // This reads binding, which is assigned later in this method; LiveData only delivers
            // once the owner is started, which happens after the dialog has been created.
            presentationModel.observeValue(this@InputLearningTimeDialog) { model ->
                binding.hourPicker.apply {
                    maxValue = model.maxHours
                    minValue = model.minHours
                    setFormatter(TwoDigitFormatter.INSTANCE)
                    value = model.hours
                }

                binding.minutePicker.apply {
                    // The range is first widened to initialMaxIndexValue (100 by default), so
                    // setting min and value happens inside a wide range. Only then is it narrowed
                    // to maxMinutesIndex (59 or 11), and wrapping is enabled after that final
                    // range is set.
                    maxValue = model.initialMaxIndexValue
                    minValue = model.minMinutesIndex
                    setFormatter(ScaledTwoDigitFormatter(model))
                    value = model.minutes
                    maxValue = model.maxMinutesIndex
                    wrapSelectorWheel = true
                }
            }
        }

        return Dialog(requireActivity()).apply {
            val inflater = LayoutInflater.from(context)
            // Assigned to the fragment field rather than a local, so the presentationModel
            // observer can reach the pickers.
            this@InputLearningTimeDialog.binding = InputLearningTimeBinding.inflate(
                inflater,
                null,
                false
            )

            this@InputLearningTimeDialog.binding.run {
                // Exposes the view model to the layout's data binding expressions.
                model = viewModel
                setButton.setOnClickListener(
                    InputLearningTimeSaveListener(this@InputLearningTimeDialog)
                )

                cancelButton.setOnClickListener(
                    InputLearningTimeCancelListener(this@InputLearningTimeDialog)
                )

                setContentView(root)
            }
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
