/*
 * Shows one day of a weekly report as a cell with weekday label, day-of-month number and a status
 * image, and exposes its state to drawables as custom attributes. setUp stores the day item and
 * fills the texts and image height, and setCurrent flags the selected cell. Both then call
 * refreshDrawableState, which makes Android call onCreateDrawableState again and re-merge the
 * current, today and status states, so selectors in the layout update.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.parts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import java.time.DayOfWeek

import jp.studysapurienglish.everyday.R

import app.ui.binding.ReportDayBaseBinding
import app.dratavia.weekly.dates.model.DrataViaWeeklyItems.ReportStatus
import app.dratavia.weekly.dates.model.DrataViaWeeklyItems

class DrataViaDateView(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {
    /**
     * Each custom attribute is wrapped in a one-element array because mergeDrawableStates takes an
     * array of states to append.
     */
    companion object {
        private val stateAllReported = intArrayOf(R.attr.state_all_reported)
        private val stateNotAllReported = intArrayOf(R.attr.state_not_all_reported)
        private val stateNotYetLearn = intArrayOf(R.attr.state_not_yet_learn)
        private val stateFuture = intArrayOf(R.attr.state_future)
        private val stateCurrent = intArrayOf(R.attr.state_current)
        private val stateToday = intArrayOf(R.attr.state_today)
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout.
     */
    private val binding: ReportDayBaseBinding =
        ReportDayBaseBinding.inflate(LayoutInflater.from(context), this, true)

    private var weeklyDateItem: DrataViaWeeklyItems.Daily? = null
    private var current: Boolean = false

    /**
     * States are merged in a fixed order: current first, then today, then exactly one report
     * status.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // room for the current, today and report status states
        val drawableState = super.onCreateDrawableState(extraSpace + 3)
        if (current) {
            View.mergeDrawableStates(drawableState, stateCurrent)
        }

        // Comparing with true treats a missing item as not today.
        if (weeklyDateItem?.isToday == true) {
            View.mergeDrawableStates(drawableState, stateToday)
        }

        // A null status also covers the case where setUp has not run yet, so an empty cell is
        // drawn as a future day.
        when (weeklyDateItem?.reportStatus) {
            null -> View.mergeDrawableStates(drawableState, stateFuture)
            ReportStatus.Reported -> View.mergeDrawableStates(drawableState, stateAllReported)
            ReportStatus.NotReported -> View.mergeDrawableStates(drawableState, stateNotAllReported)
            ReportStatus.NotLearn -> View.mergeDrawableStates(drawableState, stateNotYetLearn)
            ReportStatus.Future -> View.mergeDrawableStates(drawableState, stateFuture)
        }
        return drawableState
    }

    fun setCurrent(current: Boolean) {
        this.current = current
        // Without this the new flag would not reach drawables until some other state change.
        refreshDrawableState()
    }

    fun setUp(item: DrataViaWeeklyItems.Daily) {
        weeklyDateItem = item
        // The when is exhaustive over all seven DayOfWeek values, so it needs no else branch.
        binding.dayOfWeekTextView.text = when (item.date.dayOfWeek) {
            DayOfWeek.MONDAY -> context.getString(R.string.study_report__weekly_date__monday)
            DayOfWeek.TUESDAY -> context.getString(R.string.study_report__weekly_date__tuesday)
            DayOfWeek.WEDNESDAY -> context.getString(R.string.study_report__weekly_date__wednesday)
            DayOfWeek.THURSDAY -> context.getString(R.string.study_report__weekly_date__thursday)
            DayOfWeek.FRIDAY -> context.getString(R.string.study_report__weekly_date__friday)
            DayOfWeek.SATURDAY -> context.getString(R.string.study_report__weekly_date__saturday)
            DayOfWeek.SUNDAY -> context.getString(R.string.study_report__weekly_date__sunday)
        }
        // Only the day number is shown, e.g. a date on the 7th gives "7".
        binding.dateTextView.text = item.date.dayOfMonth.toString()
        // Assigning the params back through the setter requests a new layout; only changing height
        // on the existing object would not.
        binding.reportStatusImageView.layoutParams = binding.reportStatusImageView.layoutParams.apply {
            height = when (item.reportStatus) {
                // Days not learned and future days use a separate image height; every other status
                // uses the standard small icon size.
                ReportStatus.NotLearn, ReportStatus.Future -> {
                    resources.getDimensionPixelSize(R.dimen.weekly_date__not_learn_image_height)
                }
                else -> {
                    resources.getDimensionPixelSize(R.dimen.icon_s)
                }
            }
        }
        // The item changes the today and status states, so they are recomputed here.
        refreshDrawableState()
    }
}
