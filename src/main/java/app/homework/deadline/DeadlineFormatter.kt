/*
 * Turns a homework course's dates into display text: a deadline label paired with a View
 * visibility flag for the last days before the end date, and a start-to-end period string. Both
 * read their wording and date pattern from string resources.
 */
package app.homework.deadline

import android.content.Context
import android.view.View
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import homework.course.HomeworkCourse
import jp.studysapurienglish.everyday.R

object DeadlineFormatter {
    /**
     * The label is non-empty only when endDate is zero, one or two days after now, and the
     * visibility is VISIBLE only for an Open course inside that window.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun deadlineFor(
        context: Context,
        homework: HomeworkCourse,
        now: LocalDate = LocalDate.now()
    ): Pair<Int, String> {
        val deadline = Period.between(now, homework.endDate)
        val deadlineString: String
        deadlineString = when {
            // Period equality compares years, months and days separately, so one month and one day
            // never matches here.
            deadline == Period.ofDays(1) || deadline == Period.ofDays(2) -> {
                context.getString(R.string.primary_homework__deadline, deadline.days)
            }
            deadline == Period.ofDays(0) -> {
                context.getString(R.string.homework__deadline_today)
            }
            else -> return Pair(View.GONE, "")
        }
        return Pair(
            when (homework.status) {
                HomeworkCourse.Status.Open -> View.VISIBLE
                HomeworkCourse.Status.Closed -> View.GONE
            },
            deadlineString
        )
    }

    /**
     * Both dates use one pattern, built again from resources on each call.
     */
    fun formatPeriod(context: Context, homework: HomeworkCourse): String {
        val formatter = DateTimeFormatter.ofPattern(
            context.getString(R.string.homework_summary_list__summary__date_format)
        )
        return context
            .getString(
                R.string.homework_summary_list__summary__period,
                homework.startDate.format(formatter),
                homework.endDate.format(formatter)
            )
    }
}
