/*
 * No-argument callback that runs refreshAll on the register view model each time.
 */
package app.dratavia.textbook.candidate

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel

class RefreshAction(private val model: TextBookRegisterViewModel) : () -> Unit {
    override fun invoke() = model.refreshAll()
}
