/*
 * Holds a nullable, mutable reference to a section dialog, null until assigned.
 */
package app.section.list

class SectionDialogHolder {

    var dialog: SectionDialogContract? = null

}
