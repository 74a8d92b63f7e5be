package app.dratavia.daily.model

import app.ui.base.ScreenComponent

/**
 * Common base for every row in the daily report list.
 */
abstract class ReportItem : ScreenComponent()
