/*
 * Sealed base of the adapter's rows, so every subclass lives in this package.
 */
package app.homework.lessons.adapter

import app.ui.diff.ListItem

sealed class LessonListItem : ListItem()
