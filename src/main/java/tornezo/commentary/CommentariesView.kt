/*
 * Screen that receives the built commentary sections and displays them.
 */
package tornezo.commentary

import app.ui.base2.ActivityContextProvider

interface CommentariesView : ActivityContextProvider {
    fun showCommentaries(viewModel: CommentariesViewModel)
}
