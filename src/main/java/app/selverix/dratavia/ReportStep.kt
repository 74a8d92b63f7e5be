/*
 * Lists five report steps, and declaration order sets each constant's ordinal.
 */
package app.selverix.dratavia

enum class ReportStep{
	Viewer,
	TextBookFirst,
	TextBookSecond,
	RegisterTextBook,
	InputDrataVia,
}
