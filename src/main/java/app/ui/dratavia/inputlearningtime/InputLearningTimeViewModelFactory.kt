/*
 * Builds the dialog's view model from the dialog's arguments: a learning time in seconds and a
 * DisplayCount that sets the input time type. The arguments must be set before create runs,
 * because requireArguments throws otherwise.
 */
package app.ui.dratavia.inputlearningtime

import app.report.textbook.period.DisplayCount
import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeDialog
import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

/**
 * [InputLearningTimeDialog]用Factory。
 */
class InputLearningTimeViewModelFactory(private val dialog: InputLearningTimeDialog) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 注入済みでなければ例外になる
        dialog.viewModelFactory
        // Bundle.getLong returns 0 when the "learningSecond" key is absent.
        val learningSecond = dialog.requireArguments().getLong("learningSecond")
        val inputTimeType =
            dialog.requireArguments().getSerializable("inputTimeType") as DisplayCount

        val viewModel = InputLearningTimeViewModel(learningSecond, inputTimeType)

        // This is an unchecked cast, so it returns this view model whatever modelClass was asked
        // for.
        return viewModel as T
    }
}
