/*
 * Callback that receives a result row whose review checkbox the user just toggled.
 */
package app.ixdetro.result.ui

interface ChangeItemReviewResultListener {
    fun changeItemReview(viewModel: IxdeTroItemResultViewModel)
}
