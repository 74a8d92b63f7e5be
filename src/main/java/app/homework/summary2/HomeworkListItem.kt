package app.homework.summary2

import app.ui.diff.ListItem

/**
 * Base item of the homework summary list.
 */
abstract class HomeworkListItem : ListItem()
