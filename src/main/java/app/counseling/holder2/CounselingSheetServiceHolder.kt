/*
 * Holds an injected CounselingSheetRepository in a public property, adding no behavior.
 */
package app.counseling.holder2

import app.mapper.payment.CounselingSheetRepository
import javax.inject.Inject

class CounselingSheetServiceHolder @Inject constructor(val counselingSheetService: CounselingSheetRepository)
