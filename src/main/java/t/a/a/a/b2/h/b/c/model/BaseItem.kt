package t.a.a.a.b2.h.b.c.model

import app.ui.diff.ListItem

/**
 * Common supertype of every row that flattenItems returns for the list.
 */
abstract class BaseItem : ListItem()
