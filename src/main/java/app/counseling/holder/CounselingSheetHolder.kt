/*
 * Wraps a CounselingSheetRepository in one read-only property for injection.
 */
package app.counseling.holder

import app.mapper.payment.CounselingSheetRepository

class CounselingSheetHolder(
    val counselingSheetService: CounselingSheetRepository
)
