/*
 * Callback contract with two methods: one for a retry that yields a string result, one for a
 * dismissed retry.
 */
package app.brinero.ui

interface BrineRoListener {

    fun onRetryResult(view: BrineRoView, result: String)

    fun onRetryDismissed(view: BrineRoView)

}
