/*
 * Toggles the checked flag of one textbook in the view model's list. It then posts the new list,
 * and whether any item is now checked to turn deletion on or off.
 */
package app.ui.dratavia.textbook

import app.textbook.model.TextBookId
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel

/**
 * チェックボックスがクリックされたときの動作です。
 */
class OnCheckBoxClickFunction(private val viewModel: TextBooksViewModel) :
    (TextBookId) -> Unit {

    override fun invoke(textBookId: TextBookId) {
        // Nothing happens while the list LiveData has no value yet.
        viewModel.textBooksLd.value?.let { textBooks ->

            val newList = textBooks
                .map { textBook ->
                    if (textBook.textBookId == textBookId) {
                        // Only the item whose ID matches is copied with its flag flipped. All
                        // others are kept as they are.
                        textBook.copy(checked = textBook.checked.not())
                    } else textBook
                }

            viewModel.textBooksLd.postValue(newList)
            viewModel.isDeleteEnabledLd.postValue(newList.any { it.checked })
        }
    }
}
