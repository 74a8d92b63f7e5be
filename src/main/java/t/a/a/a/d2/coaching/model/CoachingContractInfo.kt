/*
 * Immutable coaching contract details: the plan, program and price, the start and end dates, and
 * the contracted person's name and contact details.
 */
package t.a.a.a.d2.coaching.model

import java.time.LocalDate

data class CoachingContractInfo(
    val plan: String,
    val program: String,
    val price: Int,
    val startDatetime: LocalDate,
    val endDatetime: LocalDate,
    val name: String,
    val kana: String,
    val tel: String,
    val postalCode: String,
    val address: String
)
