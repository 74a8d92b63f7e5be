package app.reminder.settings.ui

import android.content.Context
import android.view.View
import jp.studysapurienglish.everyday.R

/**
 * Defaults describe a reminder at 21:00 on every day of the week.
 */
data class ReminderSettingsUiModel(
  private val context: Context,
  val switchVisibility: Int = View.VISIBLE,
  val switchChecked: Boolean = true,
  val hour: Int = 21,
  val minute: Int = 0,
  val mon: CheckedState = CheckedState(DayOfWeek2.Mon, true),
  val tue: CheckedState = CheckedState(DayOfWeek2.Tue, true),
  val wed: CheckedState = CheckedState(DayOfWeek2.Wed, true),
  val thu: CheckedState = CheckedState(DayOfWeek2.Thu, true),
  val fri: CheckedState = CheckedState(DayOfWeek2.Fri, true),
  val sat: CheckedState = CheckedState(DayOfWeek2.Sat, true),
  val sun: CheckedState = CheckedState(DayOfWeek2.Sun, true),
) {
  data class CheckedState(
    val dayOfWeeks: DayOfWeek2,
    var checked: Boolean,
  )

  /**
   * Built once at construction, in Monday-to-Sunday order. Flipping a CheckedState.checked later
   * does not update this list or daysText.
   */
  val checkedDays =
    listOf(mon, tue, wed, thu, fri, sat, sun).filter { it.checked }

  val timeText: String = context.getString(
    R.string.reminder_settings__time_format,
    hour,
    minute,
  )
  /**
   * All seven days collapse into one label. With no day checked, the join gives an empty string.
   */
  val daysText: String = if (checkedDays.size == 7) {
    context.getString(R.string.reminder_settings__days_all)
  } else {
    checkedDays.joinToString(
      separator = context.getString(R.string.reminder_settings__days_separator),
    ) { day ->
      context.getString(day.dayOfWeeks.stringResId)
    }
  }
}
