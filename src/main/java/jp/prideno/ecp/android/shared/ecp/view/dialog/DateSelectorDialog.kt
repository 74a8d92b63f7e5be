/*
 * Shows the platform date picker as a dialog fragment. show stores the starting date and optional
 * bounds in the arguments, and onCreateDialog builds a DatePickerDialog from them. The chosen date
 * and every dismissal are sent to a DateSelectionListener found when the fragment attaches.
 */
package jp.prideno.ecp.android.shared.ecp.view.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment

import java.time.LocalDate

import app.time.zone.TimeZones

internal class DateSelectorDialog : AppCompatDialogFragment(), DatePickerDialog.OnDateSetListener {

    private var listener: DateSelectionListener? = null

    interface DateSelectionListener {
        fun onDateSelected(selectLocalDate: LocalDate)
        fun onDismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first candidate that implements the interface wins, checked in this order: target
        // fragment, then parent fragment, then activity. With none, results are dropped.
        listener = listOf(
            targetFragment,
            parentFragment,
            activity
        ).find {
            it is DateSelectionListener
        } as DateSelectionListener?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments or a missing date open the picker on today.
        val selectLocalDate: LocalDate = arguments
            ?.getSerializable(SELECT_LOCALE_DATE_KEY)
            ?.run { this as? LocalDate }
            ?: LocalDate.now()
        val max = arguments?.getSerializable(MAX_LOCALE_DATE_KEY)?.run { this as? LocalDate }
        val min = arguments?.getSerializable(MIN_LOCALE_DATE_KEY)?.run { this as? LocalDate }
        // DatePicker months are zero-based, so March (monthValue 3) is passed as 2.
        val dialog = DatePickerDialog(
            requireContext(),
            this,
            selectLocalDate.year,
            selectLocalDate.monthValue - 1,
            selectLocalDate.dayOfMonth
        )
        // Each bound becomes the epoch milliseconds at the start of that day in the system zone.
        max?.let { date ->
            dialog.datePicker.maxDate = date.atStartOfDay(TimeZones.getSystemZone()).toInstant().toEpochMilli()
        }
        min?.let { date ->
            dialog.datePicker.minDate = date.atStartOfDay(TimeZones.getSystemZone()).toInstant().toEpochMilli()
        }
        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Converts the zero-based month back, so 2 becomes March.
        listener?.onDateSelected(
            LocalDate.of(
                year,
                month + 1,
                dayOfMonth
            )
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also called after a date is set, since the dialog then closes.
        listener?.onDismiss()
    }

    companion object {
        fun show(
            targetFragment: Fragment,
            selectLocalDate: LocalDate?,
            maxLocalDate: LocalDate? = null,
            minLocalDate: LocalDate? = null
        ) = DateSelectorDialog()
            .apply {
                // Makes targetFragment the first candidate that onAttach checks for the listener.
                setTargetFragment(targetFragment, 0)
                // With a null starting date no arguments are set, so the bounds are dropped too
                // and the picker opens on today with no limits.
                if (selectLocalDate != null) {
                    arguments = Bundle().apply {
                        putSerializable(SELECT_LOCALE_DATE_KEY, selectLocalDate)
                        putSerializable(MAX_LOCALE_DATE_KEY, maxLocalDate)
                        putSerializable(MIN_LOCALE_DATE_KEY, minLocalDate)
                    }
                }
            }
            .show(
                /* fragmentManager = */ targetFragment.parentFragmentManager,
                /* tag = */ DIALOG_KEY
            )

        private const val DIALOG_KEY = "datePickerDialogFragment"
        private const val SELECT_LOCALE_DATE_KEY = "selectLocalDate"
        private const val MAX_LOCALE_DATE_KEY = "maxLocalDate"
        private const val MIN_LOCALE_DATE_KEY = "minLocalDate"
    }
}
