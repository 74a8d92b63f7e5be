/*
 * Callback contract that receives the one SectionItem that was selected.
 */
package app.section.list

import jp.prideno.ecp.android.seldarix.ui.viewparts.SectionBottomSheetDialog

interface SectionSelectionListener {

    fun onSectionSelected(item: SectionBottomSheetDialog.SectionItem)

}
