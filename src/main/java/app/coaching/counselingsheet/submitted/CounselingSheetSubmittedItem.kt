/*
 * Screen passed to the submitted router; it adds nothing beyond activity context access.
 */
package app.coaching.counselingsheet.submitted

import app.ui.base2.ActivityContextProvider

interface CounselingSheetSubmittedItem : ActivityContextProvider
