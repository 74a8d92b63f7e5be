/*
 * View contract that adds calls to show and hide a loading indicator to an activity context
 * provider.
 */
package app.counseling

import app.ui.base2.ActivityContextProvider

interface LoadingView : ActivityContextProvider {

    fun showLoading()
    fun hideLoading()
}
