/*
 * Typed string id for read-and-look-up sub-item records.
 */
package study.readlookup.subitem

import training.subitem.record.TrainingSubItemStringId

/**
 * Passes the string straight to the shared string-id base.
 */
class ReadAndLookUpSubItemId(value: String) : TrainingSubItemStringId(value)
