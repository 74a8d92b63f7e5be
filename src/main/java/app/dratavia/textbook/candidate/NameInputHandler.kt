/*
 * Copies a chosen candidate name into the register fragment's view model input text, replacing
 * what it held.
 */
package app.dratavia.textbook.candidate

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterFragment

class NameInputHandler(private val fragment: TextBookRegisterFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.inputText.value = it
    }
}
