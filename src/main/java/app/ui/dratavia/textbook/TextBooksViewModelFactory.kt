/*
 * Creates the textbook list view model by passing the fragment's TextBookReportCreateSessionId
 * argument to the fragment's own textBooksViewModelFactory.
 */
package app.ui.dratavia.textbook

import app.report.textbook.TextBookReportCreateSessionId
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

/**
 * ViewModel用のファクトリです。
 */
class TextBooksViewModelFactory(
    private val fragment: TextBooksFragment
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = fragment.textBooksViewModelFactory
        // Throws if the fragment has no arguments. If the key is missing, the cast of null to a
        // non-null type throws.
        val arg = fragment.requireArguments()
            .getSerializable("TextBookReportCreateSessionId") as TextBookReportCreateSessionId

        // This is an unchecked cast to whatever type the caller requested.
        return factory.create(arg) as T
    }
}
