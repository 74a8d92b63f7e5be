/*
 * Names where navigation started: the viewer or the DrataVia input screen.
 */
package app.selverix.dratavia

enum class NavigationSource{
	FromViewerToSome,
	FromDrataViaInputToSome
}
