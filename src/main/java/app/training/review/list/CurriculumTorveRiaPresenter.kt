/*
 * Loads a curriculum's review study records, keeps only the reviewable items in each group, and
 * hands the resulting grouped list to the view. A tapped item starts a check on whether its
 * content must be downloaded. view and curriculumId are lateinit and must be set before
 * loadStudyRecords runs. The load and every click subscription are added to compositeDisposable,
 * so they can all be cleared together.
 */
package app.training.review.list

import app.chat.storage.cache.TrainingDownloadClientProvider
import app.curriculum.CurriculumId
import app.flavor.ErrorDialogs
import app.training.session.repository.CurriculumReviewHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.result.ReviewRecordStatus
import app.lesson.section.SectionId
import t.a.a.a.training.content.TorveRiaContentId

class CurriculumTorveRiaPresenter(
    private val getCurriculumTorveRiaStudyRecordUseCase: CurriculumReviewHolder,
    private val shouldDownloadTorveRiaContentUseCase: TrainingDownloadClientProvider,
    private val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    lateinit var view: ReviewListView
    @JvmField var screenTransition: ReviewListRouter? = null
    var reviewDescriptor: TrainingDescriptorV2.Review? = null

    lateinit var curriculumId: CurriculumId
    lateinit var courseId: app.course.model2.CourseId

    /**
     * Holds the load subscription, any retry reloads and every click check; clearing it cancels
     * whichever of them are still pending.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun loadStudyRecords() {
        // Results are observed on uiScheduler so the view is touched on that scheduler. doFinally
        // dismisses progress after success, error or disposal. On error, retry calls
        // loadStudyRecords again and adds a fresh subscription, while cancel leaves the view in
        // its error state.
        getCurriculumTorveRiaStudyRecordUseCase.execute(curriculumId)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.dismissProgress() }
            .subscribeBy(
                onError = {
                    errorHandler.showRetryDialog(
                        view.getActivity2(),
                        it,
                        onRetry = { _, _ -> loadStudyRecords() },
                        onCancel = { _, _ -> view.showErrorState() }
                    )
                }
            ) { curriculumReviewStudyRecords ->
                val viewModels = curriculumReviewStudyRecords.mapNotNull { record ->
                    val torveRiaItems = record.torveRiaStudyRecords
                        .filter {
                            // The when covers all four statuses. Unknown and NoReviewRecords are
                            // dropped, while NotStudied and HasReviewRecords are kept. Example:
                            // items with statuses NoReviewRecords, HasReviewRecords and Unknown
                            // produce a single item view model.
                            when (it.reviewRecordStatus) {
                                ReviewRecordStatus.Unknown,
                                ReviewRecordStatus.NoReviewRecords -> false
                                ReviewRecordStatus.NotStudied,
                                ReviewRecordStatus.HasReviewRecords -> true
                            }
                        }.map { record ->
                            TorveRiaItemViewModel(
                                torveRiaId = record.torveRiaId,
                                torveRiaName = record.name,
                                badgeCount = record.reviewItemCount
                            )
                        }
                    // A group whose items were all filtered out is dropped by mapNotNull, so the
                    // view never receives a section with no items.
                    if (torveRiaItems.isEmpty()) {
                        return@mapNotNull null
                    }
                    // A null groupName gives a null header, but the group's items are still shown.
                    val torveRiaSection = record.groupName?.let { groupName ->
                        TorveRiaSectionViewModel(
                            curriculumName = groupName
                        )
                    }
                    return@mapNotNull TorveRiaViewModel(
                        torveRiaSectionViewModel = torveRiaSection,
                        torveRiaItemViewModels = torveRiaItems
                    )
                }
                // The list may be empty when every group was dropped, and the view is still called
                // with it.
                view.showReviewItems(viewModels)
            }
            .addTo(compositeDisposable)
    }

    /**
     * A tapped review opens its home; where its content is missing, the view downloads it first
     * (TorveRiaClickHandler gets whether it must).
     */
    fun onTorveRiaClick(torveRiaId: SectionId) {
        // The content id is built from the section id's rawValue. Each helper object receives this
        // presenter, and the result reaches them only after being moved to uiScheduler.
        shouldDownloadTorveRiaContentUseCase.trainingDownloadLocalClient
            .shouldDownloadTorveRiaContent(TorveRiaContentId(torveRiaId.rawValue))
            .observeOn(uiScheduler)
            .doOnSubscribe(TorveRiaSuccessConsumer(this))
            .doFinally(TorveRiaCompleteAction(this))
            .subscribeBy(onError = ReviewListErrorHandler(this), onSuccess = TorveRiaClickHandler(this, torveRiaId))
            .addTo(compositeDisposable)
    }
}
