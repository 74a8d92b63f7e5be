/*
 * Contract the confirm listener uses to finish a counseling sheet view.
 */
package app.coaching.counselingsheet

interface CounselingSheetScreenTransition {
    fun finish(view: CounselingSheetView)
}
