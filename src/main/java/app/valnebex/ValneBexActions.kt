/*
 * Callbacks for opening an installed app by package name or installing one from a URL.
 */
package app.valnebex

interface ValneBexActions {

    fun onOpenApp(familyAction: ValneBexAction, packageName: String)

    fun onInstallApp(familyAction: ValneBexAction, heroUrl: String)
}
