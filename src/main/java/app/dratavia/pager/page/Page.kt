/*
 * Holds the daily and weekly pager positions together with a date.
 */
package app.dratavia.pager.page

import java.time.LocalDate

data class SelectedPage(
    val dailyPosition: Int,
    val weeklyDatePosition: Int,
    val date: LocalDate,
)
