/*
 * A section dialog contract that provides an activity context and can be dismissed.
 */
package app.section.list

import app.ui.base2.ActivityContextProvider

interface SectionDialogContract : ActivityContextProvider {

    fun dismiss()

}
