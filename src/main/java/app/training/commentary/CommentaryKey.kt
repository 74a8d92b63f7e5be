/*
 * Wraps a string as a SubItemId, outside the CommentaryId hierarchy.
 */
package app.training.commentary

import subitem.SubItemId

class CommentaryKey(
    value: String,
) : SubItemId(value)
