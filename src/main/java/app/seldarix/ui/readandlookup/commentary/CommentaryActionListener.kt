/*
 * Declares one callback, onCommentaryClosed, which takes no arguments.
 */
package app.seldarix.ui.readandlookup.commentary

interface CommentaryActionListener {

    fun onCommentaryClosed()
}
