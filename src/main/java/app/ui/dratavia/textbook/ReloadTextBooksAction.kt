/*
 * Takes no arguments of its own and calls the view model's deleteSelectedTextBooks directly.
 */
package app.ui.dratavia.textbook

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel

class ReloadTextBooksAction(private val viewModel: TextBooksViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.deleteSelectedTextBooks()
    }
}
