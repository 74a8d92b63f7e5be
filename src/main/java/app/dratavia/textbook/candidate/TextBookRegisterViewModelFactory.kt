/*
 * Builds the register view model by reading the session id from the fragment's arguments and
 * passing it to the fragment's own textBookRegisterViewModelFactory. The requested model class is
 * ignored.
 */
package app.dratavia.textbook.candidate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.report.textbook.TextBookReportCreateSessionId
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterFragment

class TextBookRegisterViewModelFactory(
    private val fragment: TextBookRegisterFragment
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = fragment.textBookRegisterViewModelFactory
        // requireArguments throws if the fragment has no arguments, and a missing or differently
        // typed value fails the cast.
        val sessionId = fragment.requireArguments().getSerializable("TextBookReportCreateSessionId") as TextBookReportCreateSessionId

        return factory.create(sessionId) as T
    }
}
