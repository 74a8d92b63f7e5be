/*
 * Contract for supplying a non-null Context and a non-null Activity to code that needs them.
 */
package app.ui.base2

import android.app.Activity
import android.content.Context

interface ActivityContextProvider {
    fun requireContext(): Context
    fun requireActivity(): Activity
}
