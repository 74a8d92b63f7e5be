package app.training.review.list

import app.lesson.section.SectionId
import app.ui.base2.ActivityContextProvider

interface ReviewListView : ActivityContextProvider {

    fun showProgress()

    fun dismissProgress()

    fun showErrorState()

    fun getActivity2(): android.app.Activity

    fun showReviewItems(reviewItems: List<TorveRiaViewModel>)

    /**
     * Called instead of navigating when the tapped review's content must be downloaded first.
     */
    fun showTorveRiaId(torveRiaId: SectionId)
}
