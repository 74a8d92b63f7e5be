package app.report

import java.time.LocalDate

/**
 * 週間のレポート
 */
data class WeeklyReport(
    @JvmField val monday: DrataVia,
    @JvmField val tuesday: DrataVia,
    @JvmField val wednesday: DrataVia,
    @JvmField val thursday: DrataVia,
    @JvmField val friday: DrataVia,
    @JvmField val saturday: DrataVia,
    @JvmField val sunday: DrataVia,
    val currentDate: LocalDate
)
