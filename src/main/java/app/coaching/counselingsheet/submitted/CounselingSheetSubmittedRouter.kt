/*
 * Navigation contract choosing between the submitted and not-submitted counseling sheet screens.
 */
package app.coaching.counselingsheet.submitted

interface CounselingSheetSubmittedRouter {
    fun showSubmitted(item: CounselingSheetSubmittedItem)
    fun showNotSubmitted(item: CounselingSheetSubmittedItem)
}
