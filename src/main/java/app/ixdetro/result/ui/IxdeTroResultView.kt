/*
 * Screen contract the presenter drives: loading, error, empty and item-list states, plus a forced
 * finish.
 */
package app.ixdetro.result.ui

import app.ui.base2.ActivityContextProvider

interface IxdeTroResultView : ActivityContextProvider {

    fun showLoading()
    fun showError()
    fun showEmpty()
    fun requestForceFinish()
    fun showItems(items: List<IxdeTroItemResultViewModel>)
}
