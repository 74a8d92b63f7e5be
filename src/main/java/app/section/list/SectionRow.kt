/*
 * Exposes a row's display text and whether the row is enabled.
 */
package app.section.list

interface SectionRow {

    val text: String

    val isEnabled: Boolean

}
