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
  val mon: CheckedState = CheckedState(ReminderDay.Mon, true),
  val tue: CheckedState = CheckedState(ReminderDay.Tue, true),
  val wed: CheckedState = CheckedState(ReminderDay.Wed, true),
  val thu: CheckedState = CheckedState(ReminderDay.Thu, true),
  val fri: CheckedState = CheckedState(ReminderDay.Fri, true),
  val sat: CheckedState = CheckedState(ReminderDay.Sat, true),
  val sun: CheckedState = CheckedState(ReminderDay.Sun, true),
) {
  data class CheckedState(
    val dayOfWeeks: ReminderDay,
    var checked: Boolean,
  ) {
    /** The day under the name the settings listeners (Java) read. */
    @JvmField val dayOfWeek: ReminderDay = dayOfWeeks

    companion object {
      /**
       * Java form of copy() with defaults, as the settings listeners call it: a set bit in mask
       * keeps that field (bit 0 dayOfWeeks, bit 1 checked).
       */
      @JvmStatic @JvmName("copy\$default")
      fun copyWithDefaults(state: CheckedState, dayOfWeeks: ReminderDay?, checked: Boolean, mask: Int) =
        state.copy(
          dayOfWeeks = if (mask and 1 != 0) state.dayOfWeeks else dayOfWeeks!!,
          checked = if (mask and 2 != 0) state.checked else checked,
        )
    }
  }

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

  /** The days, the checked days and the on/off state under the names the settings listeners (Java) read. */
  @JvmField val monday: CheckedState = mon
  @JvmField val tuesday: CheckedState = tue
  @JvmField val wednesday: CheckedState = wed
  @JvmField val thursday: CheckedState = thu
  @JvmField val friday: CheckedState = fri
  @JvmField val saturday: CheckedState = sat
  @JvmField val sunday: CheckedState = sun
  @JvmField val toIterable: List<CheckedState> = checkedDays
  @JvmField val daySettings: List<CheckedState> = checkedDays
  @JvmField val enabled: Boolean = switchChecked

  companion object {
    /**
     * Java form of copy() with defaults, as the settings listeners call it: a set bit in mask keeps
     * that field (bit 0 context, 1 switchVisibility, 2 switchChecked, 3 hour, 4 minute, 5..11 the
     * days Monday to Sunday).
     */
    @JvmStatic @JvmName("copy\$default")
    fun copyWithDefaults(
      model: ReminderSettingsUiModel, context: Context?, switchVisibility: Int, switchChecked: Boolean,
      hour: Int, minute: Int, mon: CheckedState?, tue: CheckedState?, wed: CheckedState?,
      thu: CheckedState?, fri: CheckedState?, sat: CheckedState?, sun: CheckedState?, mask: Int,
    ): ReminderSettingsUiModel {
      fun keep(bit: Int) = mask and (1 shl bit) != 0
      return model.copy(
        context = if (keep(0)) model.context else context!!,
        switchVisibility = if (keep(1)) model.switchVisibility else switchVisibility,
        switchChecked = if (keep(2)) model.switchChecked else switchChecked,
        hour = if (keep(3)) model.hour else hour,
        minute = if (keep(4)) model.minute else minute,
        mon = if (keep(5)) model.mon else mon!!,
        tue = if (keep(6)) model.tue else tue!!,
        wed = if (keep(7)) model.wed else wed!!,
        thu = if (keep(8)) model.thu else thu!!,
        fri = if (keep(9)) model.fri else fri!!,
        sat = if (keep(10)) model.sat else sat!!,
        sun = if (keep(11)) model.sun else sun!!,
      )
    }
  }
}
