/*
 * Single-method callback, usable as a lambda, that receives the clicked LicenseItem.
 */
package app.ui.settings.license

fun interface LicenseClickListener {

    fun onLicenseClick(item: LicenseItem)
}
